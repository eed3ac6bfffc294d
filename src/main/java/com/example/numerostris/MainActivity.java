/*
 * Shows one fragment at a time in the contenedor slot and swaps it when an item in the bottom
 * navigation bar is picked. Each pick builds a new fragment instance and replaces the one on
 * screen, so no screen keeps its state across switches. Any item id other than the pyramid or list
 * ids falls back to the generator.
 */
package com.example.numerostris;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.example.numerostris.ui.ListaGenerados.FragmentListaGenerados;
import com.example.numerostris.ui.MasProbale.ProbableFragment;
import com.example.numerostris.ui.gallery.PiramideFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Abre en el generador (ProbableFragment); el menu inferior cambia entre generador, piramide y
 * la lista de numeros guardados.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        BottomNavigationView navegacion = findViewById(R.id.nav_view);
        // Returning true makes the bar show the tapped item as selected. The listener is set
        // before the first fragment is shown.
        navegacion.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                if (item.getItemId() == R.id.nav_piramide) {
                    MostrarFragment(new PiramideFragment());
                } else if (item.getItemId() == R.id.nav_lista) {
                    MostrarFragment(new FragmentListaGenerados());
                } else {
                    MostrarFragment(new ProbableFragment());
                }
                return true;
            }
        });

        // This runs only on a fresh start. After recreation the fragment manager restores the
        // previous fragment itself, and adding one here would replace it with the generator.
        if (savedInstanceState == null) {
            MostrarFragment(new ProbableFragment());
        }
    }

    private void MostrarFragment(Fragment fragment) {
        // commit() is asynchronous, so the new fragment appears only after the main looper runs
        // the transaction. This is why the tests idle the looper after each menu pick.
        getSupportFragmentManager().beginTransaction().replace(R.id.contenedor, fragment).commit();
    }
}
