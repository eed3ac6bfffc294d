package com.example.numerostris;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Looper;
import android.widget.TextView;

import com.example.numerostris.BaseDatos.BaseDatos;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Robolectric;

import java.time.Duration;

/** Starts the app as a user does and moves through its menu. */
final class Navegacion {

    static MainActivity iniciar() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void abrir(MainActivity activity, int itemMenu) {
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(itemMenu);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first column of the first row that sql finds in Numeros.db, or null. */
    static String consulta(Context context, String sql) {
        BaseDatos base = new BaseDatos(context);
        try (Cursor cursor = base.getReadableDatabase().rawQuery(sql, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            base.close();
        }
    }

    /**
     * The text of the Snackbar on screen, or null when none shows. The Snackbar is then left to
     * time out, since the one SnackbarManager outlives the test and would hold back the next one.
     */
    static String snackbar(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        TextView texto = activity.getWindow().getDecorView()
                .findViewById(com.google.android.material.R.id.snackbar_text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return texto == null ? null : texto.getText().toString();
    }
}
