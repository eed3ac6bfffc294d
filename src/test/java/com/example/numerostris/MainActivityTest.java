/*
 * Checks the navigation wiring and the ad banners from a started activity. Each bottom-bar item
 * must put the matching fragment into the contenedor slot. The generator and pyramid screens must
 * each hold exactly one banner view in their own ad slot.
 */
package com.example.numerostris;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.example.numerostris.ui.ListaGenerados.FragmentListaGenerados;
import com.example.numerostris.ui.MasProbale.ProbableFragment;
import com.example.numerostris.ui.gallery.PiramideFragment;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void abreEnElGeneradorYElMenuMuestraCadaPantalla() {
        MainActivity activity = Navegacion.iniciar();
        assertTrue(pantalla(activity) instanceof ProbableFragment);

        Navegacion.abrir(activity, R.id.nav_piramide);
        assertTrue(pantalla(activity) instanceof PiramideFragment);

        Navegacion.abrir(activity, R.id.nav_lista);
        assertTrue(pantalla(activity) instanceof FragmentListaGenerados);

        // Coming back to the generator must create it again, because the listener replaces the
        // fragment on every pick.
        Navegacion.abrir(activity, R.id.nav_probable);
        assertTrue(pantalla(activity) instanceof ProbableFragment);
    }

    @Test
    public void generadorYPiramideMuestranUnBanner() {
        MainActivity activity = Navegacion.iniciar();
        assertBanner(activity, R.id.ly_anuncio);

        Navegacion.abrir(activity, R.id.nav_piramide);
        assertBanner(activity, R.id.ly_anuncio_piramide);
    }

    private static Object pantalla(MainActivity activity) {
        // Navegacion.abrir idles the looper, so the replace transaction has already run when this
        // lookup happens.
        return activity.getSupportFragmentManager().findFragmentById(R.id.contenedor);
    }

    private static void assertBanner(MainActivity activity, int hueco) {
        ViewGroup anuncio = activity.findViewById(hueco);
        // The slot must have exactly one child, so a second banner added on re-entry would fail
        // here. The banner's unit id must equal the anuncio_produccion string resource, and its
        // size must be the standard banner.
        assertEquals(1, anuncio.getChildCount());
        AdView banner = (AdView) anuncio.getChildAt(0);
        assertEquals(activity.getString(R.string.anuncio_produccion), banner.getAdUnitId());
        assertEquals(AdSize.BANNER, banner.getAdSize());
    }
}
