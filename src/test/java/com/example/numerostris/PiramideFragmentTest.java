/*
 * Tests the pyramid screen by typing up to five numbers into its fields, pressing generate and
 * reading the text views it fills. The expected strings pin down the arithmetic: each entry times
 * the fifth, the product of those, that product divided by three, and suggested plays taken from
 * the digits of each result.
 */
package com.example.numerostris;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PiramideFragmentTest {

    private static final int[] CAMPOS = {R.id.tv_pira_probable1, R.id.tv_pira_probable2,
            R.id.tv_pira_probable3, R.id.tv_pira_probable4, R.id.tv_pira_probable5};

    private static MainActivity escribir(String... numeros) {
        MainActivity activity = Navegacion.iniciar();
        Navegacion.abrir(activity, R.id.nav_piramide);
        // Fields are filled in order, so passing fewer than five numbers leaves the last fields
        // empty.
        for (int i = 0; i < numeros.length; i++) {
            ((EditText) activity.findViewById(CAMPOS[i])).setText(numeros[i]);
        }
        activity.findViewById(R.id.btn_pira_generar).performClick();
        return activity;
    }

    private static String texto(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void calculaLaPiramideYSugiereJugadas() {
        MainActivity activity = escribir("1", "2", "3", "4", "5");

        assertTrue(activity.findViewById(R.id.tv_pira_probable5).isFocused());
        // Each entry is multiplied by the fifth. For 1..5 times 5 this gives 5, 10, 15, 20, 25,
        // whose product 375000 divided by three is 125000.
        assertEquals("1X5 2X5 3X5 4X5 5X5", texto(activity, R.id.tv_pira_deta_multi1));
        assertEquals("5X10X15X20X25", texto(activity, R.id.tv_pira_deta_multi2));
        assertEquals("=375000 /3", texto(activity, R.id.tv_pira_resul1));
        assertEquals("=125000", texto(activity, R.id.tv_pira_resul2));
        // Each suggestion is the first five and the last five digits of a result: 375000 gives
        // 37500 and 75000, and 125000 gives 12500 and 25000.
        assertEquals("Jugar 37500 o 75000", texto(activity, R.id.tv_pira_numero1));
        assertEquals("Jugar 12500 o 25000", texto(activity, R.id.tv_pira_numero2));
    }

    @Test
    public void numerosEnLasCentenasNoDesbordanElProducto() {
        MainActivity activity = escribir("100", "200", "300", "400", "500");

        // 100..500 each times 500 gives 50000..250000, with product 3.75e25. That is far above
        // Long.MAX_VALUE, about 9.2e18, so the product cannot be held in a long.
        assertEquals("=37500000000000000000000000 /3", texto(activity, R.id.tv_pira_resul1));
        assertEquals("=12500000000000000000000000", texto(activity, R.id.tv_pira_resul2));
        assertEquals("Jugar 37500 o 00000", texto(activity, R.id.tv_pira_numero1));
    }

    @Test
    public void unCampoVacioAvisa() {
        MainActivity activity = escribir("1", "2", "3", "4");

        assertEquals("No puede dejar un numero vacio", Navegacion.snackbar(activity));
        // Validation stops before any result is written, so the result view stays empty.
        assertEquals("", texto(activity, R.id.tv_pira_resul1));
    }

    @Test
    public void unResultadoBajoSugiereLaTerminacion() {
        MainActivity activity = escribir("1", "1", "1", "1", "1");

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("El numero es muy bajo"));
        // With all ones the product is 1, and the screen suggests an ending digit instead of two
        // five-digit plays.
        assertEquals("Jugar terminación: 1", texto(activity, R.id.tv_pira_numero1));
    }
}
