package com.example.numerostris.BaseDatos;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

/**
 * Opens Numeros.db, which SQLiteAssetHelper copies from the app assets. Rows of TNumeros are read
 * by position as id, date, number and favorite.
 */
public class BaseDatos extends SQLiteAssetHelper {
    public BaseDatos(@Nullable Context context) {
        super(context,DATABASE_NAME,null,DATABASE_VERSION );
        // With forced upgrade, raising DATABASE_VERSION replaces the local database with the asset
        // copy, and locally saved rows are lost.
        setForcedUpgrade();
    }
    //verison de la base de datops
    private static final int DATABASE_VERSION=3;
    // NOMBRE DE LA VASE DE DATOS
    private static final String DATABASE_NAME="Numeros.db";

    /**
     * Each helper method opens its own connection and closes it when done. Errors are shown as a
     * Toast with the exception text.
     */
    public static void GuardarNumero(String numero, String fecha, View vista, Context context) {

        try {
            BaseDatos base= new BaseDatos(context);

            // instruccion de nueva base de datos
            SQLiteDatabase sql= base.getWritableDatabase();

            // Se guara en una instruccipm
            ContentValues instruccion=new ContentValues();
            instruccion.put("Numero",numero);
            instruccion.put("Fecha",fecha);

            sql.insert("TNumeros",null,instruccion);
            // insert returns -1 instead of throwing on a failed row, so this message appears
            // either way.
            Snackbar.make(vista,"Número Guardado",Snackbar.LENGTH_SHORT).show();
            base.close();


        } catch (Exception e) {
            Toast.makeText(context, ""+e, Toast.LENGTH_SHORT).show();
        }

    }

    public static void GuardarFavorito(int id, String favorito, Context context) {
        try {
            BaseDatos base= new BaseDatos(context);

            // instruccion de nueva base de datos
            SQLiteDatabase sql= base.getWritableDatabase();

            // Se guara en una instruccipm
            ContentValues instruccion=new ContentValues();
            // "Otro" holds the favorite text exactly as passed in, such as "SI" or "NO".
            instruccion.put("Otro",favorito);

            // Only the row with a matching ID is changed. An unknown id updates nothing.
            sql.update("TNumeros",instruccion,"ID=?",new String[]{"" +id});


            base.close();


        } catch (Exception e) {
            Toast.makeText(context, ""+e, Toast.LENGTH_SHORT).show();
        }
    }

    public static void eliminarNumero(int id, Context context) {

        try {
            BaseDatos db=new BaseDatos(context);
            SQLiteDatabase sql= db.getWritableDatabase();
            sql.delete("TNumeros","ID=?",new String[]{id+""} );
            db.close();
            // el simbolo ?  significara el id
            // el siguiente parametro es la lista de valores que reemplazan a cada ?
        } catch (Exception e) {
            Toast.makeText(context, ""+e, Toast.LENGTH_SHORT).show();
        }


    }
}
