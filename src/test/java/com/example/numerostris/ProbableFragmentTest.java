/*
 * Tests the generator screen. The five digit views start disabled, and generating enables each one
 * with a single decimal digit. Saving writes the digits, joined in order, and today's date as a
 * new TNumeros row. Saving before generating must show a toast and leave the table empty.
 */
package com.example.numerostris;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class ProbableFragmentTest {

    private static final int[] DIGITOS = {R.id.tv_probable1, R.id.tv_probable2, R.id.tv_probable3,
            R.id.tv_probable4, R.id.tv_probable5};

    @Test
    public void generarHabilitaYMuestraUnDigitoEnCadaVista() {
        MainActivity activity = Navegacion.iniciar();
        for (int id : DIGITOS) {
            assertFalse(activity.findViewById(id).isEnabled());
        }

        activity.findViewById(R.id.btn_probable_generar).performClick();

        for (int id : DIGITOS) {
            TextView digito = activity.findViewById(id);
            assertTrue(digito.isEnabled());
            // Each view must hold exactly one character from 0 to 9, so the saved number is five
            // digits long.
            assertTrue(digito.getText().toString().matches("[0-9]"));
        }
    }

    @Test
    public void guardarEscribeElNumeroYLaFechaDeHoy() {
        MainActivity activity = Navegacion.iniciar();
        activity.findViewById(R.id.btn_probable_generar).performClick();
        StringBuilder numero = new StringBuilder();
        for (int id : DIGITOS) {
            // The expected value is built in view order, and the saved Numero column must keep the
            // same order.
            numero.append(((TextView) activity.findViewById(id)).getText());
        }

        activity.findViewById(R.id.btn__probable_guardar_numero).performClick();

        // Reading the snackbar also lets it time out. The count of 1 shows that one tap writes
        // exactly one row.
        assertEquals("Número Guardado", Navegacion.snackbar(activity));
        assertEquals("1", Navegacion.consulta(activity, "SELECT COUNT(*) FROM TNumeros"));
        assertEquals(numero.toString(), Navegacion.consulta(activity, "SELECT Numero FROM TNumeros"));
        // The date is compared as dd-MMM-yyyy in the default locale, the same pattern the list
        // screen test expects on its cards.
        assertEquals(new SimpleDateFormat("dd-MMM-yyyy").format(new Date()),
                Navegacion.consulta(activity, "SELECT Fecha FROM TNumeros"));
    }

    @Test
    public void guardarSinGenerarAvisaYNoGuarda() {
        MainActivity activity = Navegacion.iniciar();

        activity.findViewById(R.id.btn__probable_guardar_numero).performClick();

        // The count of 0 confirms that the toast path inserts nothing.
        assertEquals("Primero debe generar un numero", ShadowToast.getTextOfLatestToast());
        assertEquals("0", Navegacion.consulta(activity, "SELECT COUNT(*) FROM TNumeros"));
    }
}
