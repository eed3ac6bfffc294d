/*
 * Drives the saved-numbers list through the UI. Numbers are generated and saved from the generator
 * screen, the list is opened from the bottom bar, and the RecyclerView cards are checked against
 * rows read straight from TNumeros. Each test starts a new activity. The helpers address cards by
 * child view position, so they rely on both rows being laid out. Deletion is checked only after
 * the main looper's clock is advanced half a second.
 */
package com.example.numerostris;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.numerostris.BaseDatos.BaseDatos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class FragmentListaGeneradosTest {

    /** Saves two numbers from the generator screen and opens the list; returns them in order. */
    private static String[] guardarDosYAbrirLista(MainActivity activity) {
        String[] numeros = new String[2];
        for (int i = 0; i < 2; i++) {
            activity.findViewById(R.id.btn_probable_generar).performClick();
            activity.findViewById(R.id.btn__probable_guardar_numero).performClick();
            // Rows come newest first, so this reads the number just saved: the first pass gets ID
            // 1's number and the second pass gets ID 2's.
            numeros[i] = Navegacion.consulta(activity, "SELECT Numero FROM TNumeros ORDER BY ID DESC");
            // Reading the snackbar also lets it time out, so the second save's snackbar is not
            // held back behind the first.
            Navegacion.snackbar(activity);
        }
        Navegacion.abrir(activity, R.id.nav_lista);
        return numeros;
    }

    private static View tarjeta(MainActivity activity, int posicion) {
        RecyclerView rv = activity.findViewById(R.id.rv_lista_numeros);
        // getChildAt indexes the attached child views, not adapter positions. The two match only
        // while the list has not scrolled.
        return rv.getChildAt(posicion);
    }

    private static String numero(MainActivity activity, int posicion) {
        return ((TextView) tarjeta(activity, posicion).findViewById(R.id.tv_cv_num)).getText().toString();
    }

    @Test
    public void muestraCadaNumeroConSuFechaYLosFavoritosPrimero() {
        MainActivity activity = Navegacion.iniciar();
        String[] numeros = guardarDosYAbrirLista(activity);
        // ID 2 is the second number saved. After it is marked favourite and the list is reopened,
        // it is expected on the first card, ahead of the older row.
        BaseDatos.GuardarFavorito(2, "SI", activity);
        // Leaving and coming back builds a new list fragment, which reloads the rows from the
        // database.
        Navegacion.abrir(activity, R.id.nav_probable);
        Navegacion.abrir(activity, R.id.nav_lista);

        RecyclerView rv = activity.findViewById(R.id.rv_lista_numeros);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals(numeros[1], numero(activity, 0));
        assertEquals(numeros[0], numero(activity, 1));
        // The date is formatted as dd-MMM-yyyy in the default locale, so the stored date must use
        // the same pattern.
        assertEquals(new SimpleDateFormat("dd-MMM-yyyy").format(new Date()),
                ((TextView) tarjeta(activity, 0).findViewById(R.id.tv_cv_fecha_num)).getText().toString());
    }

    @Test
    public void unaListaVaciaAvisaYTieneSuAdaptador() {
        MainActivity activity = Navegacion.iniciar();
        Navegacion.abrir(activity, R.id.nav_lista);

        // An empty table shows a snackbar but still attaches an adapter with zero items, so the
        // list never has a null adapter.
        assertEquals("La lista esta vacia", Navegacion.snackbar(activity));
        RecyclerView rv = activity.findViewById(R.id.rv_lista_numeros);
        assertNotNull(rv.getAdapter());
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    @Test
    public void laEstrellaMarcaYDesmarcaElFavorito() {
        MainActivity activity = Navegacion.iniciar();
        String[] numeros = guardarDosYAbrirLista(activity);

        // With no favourite, the cards follow save order, so card 1 is ID 2. Tapping its star
        // writes SI to the Otro column.
        tarjeta(activity, 1).findViewById(R.id.bt_cv_favorito).performClick();
        assertEquals("SI", Navegacion.consulta(activity, "SELECT Otro FROM TNumeros WHERE ID = 2"));

        Navegacion.abrir(activity, R.id.nav_probable);
        Navegacion.abrir(activity, R.id.nav_lista);
        // After reopening, favourite ID 2 moves to card 0, so the next tap on card 0 targets the
        // same row and sets it back to NO.
        assertEquals(numeros[1], numero(activity, 0));

        tarjeta(activity, 0).findViewById(R.id.bt_cv_favorito).performClick();
        assertEquals("NO", Navegacion.consulta(activity, "SELECT Otro FROM TNumeros WHERE ID = 2"));
    }

    @Test
    public void eliminarBorraLaFilaTrasMedioSegundo() {
        MainActivity activity = Navegacion.iniciar();
        String[] numeros = guardarDosYAbrirLista(activity);

        tarjeta(activity, 0).findViewById(R.id.bt_cv_eliminar).performClick();
        // Removal is delayed, so the row stays in the table until the looper clock is advanced 500
        // ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // Card 0 was ID 1, because the order is oldest first with no favourite. Only the second
        // number should remain.
        assertEquals("1", Navegacion.consulta(activity, "SELECT COUNT(*) FROM TNumeros"));
        assertEquals(numeros[1], Navegacion.consulta(activity, "SELECT Numero FROM TNumeros"));
        RecyclerView rv = activity.findViewById(R.id.rv_lista_numeros);
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    @Test
    public void dosToquesEnEliminarBorranSoloSuFila() {
        MainActivity activity = Navegacion.iniciar();
        String[] numeros = guardarDosYAbrirLista(activity);

        View eliminar = tarjeta(activity, 0).findViewById(R.id.bt_cv_eliminar);
        // A second tap before the delay ends must not remove another row. The single remaining row
        // and the single adapter item show that only this card's row went.
        eliminar.performClick();
        eliminar.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertEquals(numeros[1], Navegacion.consulta(activity, "SELECT Numero FROM TNumeros"));
        RecyclerView rv = activity.findViewById(R.id.rv_lista_numeros);
        assertEquals(1, rv.getAdapter().getItemCount());
    }
}
