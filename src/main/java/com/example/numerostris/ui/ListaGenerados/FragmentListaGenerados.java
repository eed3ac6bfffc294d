/*
 * Shows the saved numbers in a RecyclerView. When the view is created, the layout is inflated, the
 * RecyclerView is found, and every row of TNumeros is read into POJO_numeros objects. The list is
 * then handed to Rv_Adaptador, which handles the favorite and delete buttons.
 */
package com.example.numerostris.ui.ListaGenerados;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.numerostris.Adaptador.Rv_Adaptador;
import com.example.numerostris.BaseDatos.BaseDatos;
import com.example.numerostris.POJO.POJO_numeros;
import com.example.numerostris.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

public class FragmentListaGenerados extends Fragment {

    List<POJO_numeros> lista_numeros;
    RecyclerView rv;
    RecyclerView.Adapter adapter;
    LinearLayoutManager llm;



    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View views = inflater.inflate(R.layout.fragment_lista_generados, container, false);

        // This must run first, because LlenarLista uses rv to attach the layout manager and the
        // adapter.
        IniciarObjetos(views);
        LlenarLista();



        return views;

    }

    private void IniciarObjetos(View views) {

      rv=views.findViewById(R.id.rv_lista_numeros);



    }

    private void LlenarLista() {

        llm=new LinearLayoutManager(getContext());
        rv.setLayoutManager(llm);

        lista_numeros= new ArrayList<>();

        BaseDatos basedatos =new BaseDatos(getContext());
        SQLiteDatabase sql= basedatos.getReadableDatabase();

        try {
            // Otro holds "SI" or "NO", as written by GuardarFavorito, so a descending text sort
            // puts "SI" rows before "NO" rows. Rows with a NULL flag sort last, because SQLite
            // orders NULL lowest.
            Cursor cursor=sql.rawQuery("SELECT * FROM TNumeros ORDER BY OTRO DESC" , null);

            if (cursor.moveToFirst()){
                do {

                    // Columns are read by position, so the code relies on TNumeros declaring its
                    // columns in this order: ID, date, number, then the Otro flag.
                    int id=cursor.getInt(0);
                    String fecha=cursor.getString(1);
                    String numero=cursor.getString(2);
                    String favorito=cursor.getString(3);

                    lista_numeros.add(new POJO_numeros(fecha,numero,id,favorito));

                } while (cursor.moveToNext());
            }else {
                // The adapter is still set below with the empty list, so the RecyclerView shows no
                // rows.
                Snackbar.make(rv,"La lista esta vacia",Snackbar.LENGTH_SHORT).show();
            }
            cursor.close();


            adapter=new Rv_Adaptador(lista_numeros,getContext());
            rv.setAdapter(adapter);
        }catch (Exception e){
            // After a failed query, the toast appears only when no adapter has been attached yet.
            if(rv.getAdapter()==null){
                Toast.makeText(getContext(), "Sin lista de numeros", Toast.LENGTH_SHORT).show();
            }

        }finally {
            // Runs whether the query succeeds or throws, so the helper is closed on both paths.
            basedatos.close();
        }



    }


}
