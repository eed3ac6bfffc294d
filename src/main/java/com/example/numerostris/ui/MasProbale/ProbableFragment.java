/*
 * Shows a five-digit suggestion in five boxes and lets the user save it. Pressing Generar enables
 * the boxes and fills each one with a random digit. Pressing Guardar joins the five texts into one
 * string and passes it, with today's formatted date, to BaseDatos.GuardarNumero. Casteo must run
 * first because every other step reads the view fields it fills. A banner ad is loaded into the
 * layout found there.
 */
package com.example.numerostris.ui.MasProbale;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.example.numerostris.ADMOB.AdsMob;
import com.example.numerostris.BaseDatos.BaseDatos;
import com.example.numerostris.R;
import com.google.android.gms.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ProbableFragment extends Fragment {

    int numeros [];

    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tv4;
    TextView tv5;

    Button btnGenerar;
    Button btnGuardar;


    private AdView mAdView2;
    private LinearLayout lly_anuncion;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View vista = inflater.inflate(R.layout.fragment_probable, container, false);
        Casteo(vista);
        // The boxes stay disabled until the first Generar press. Nothing in this class disables
        // them again after that.
        deshabilitarDigitos();

        //Implementacion de los anuncios del banner
        AdsMob.initializeAdsMob(requireContext());
        // The banner is placed in lly_anuncion, so Casteo must already have set that field.
        AdsMob.loadBanner(requireContext(), lly_anuncion);

        btnGenerar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                habilitarDigitos();
                GenerarNumero();

            }
        });

        btnGuardar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The joined string is empty only while none of the five boxes holds text. After
                // GenerarNumero has run, each box holds one digit and the string is five
                // characters long.
                if (ObtenerNumero().equals("")) {
                    Toast.makeText(getContext(), "Primero debe generar un numero",Toast.LENGTH_SHORT).show();
                }else {
                    //guardas el numero en la base de datos con el metodo
                    BaseDatos.GuardarNumero(ObtenerNumero(),obtenerFecha(),vista,getContext());
                }
            }
        });
        return vista;
    }

    private void deshabilitarDigitos() {

        tv1.setEnabled(false);
        tv2.setEnabled(false);
        tv3.setEnabled(false);
        tv4.setEnabled(false);
        tv5.setEnabled(false);

    }
    private void habilitarDigitos() {

        tv1.setEnabled(true);
        tv2.setEnabled(true);
        tv3.setEnabled(true);
        tv4.setEnabled(true);
        tv5.setEnabled(true);

    }


    /**
     * Each box gets (int)(Math.random() * 15), a value from 0 to 14. Values 0 to 9 are kept, and
     * 10 to 14 are replaced by a fixed digit for that box. The five digits in a box's table
     * therefore come up with chance 2/15 each, and the other five with 1/15. For example, a first
     * draw of 13 shows 8.
     */
    private void GenerarNumero() {

        // se genera un numero al azar
        int num1 = (int) (Math.random() * 15);
        switch (num1) {
            case 10:
                num1 = 2;
                break;
            case 11:
                num1 = 3;
                break;
            case 12:
                num1 = 9;
                break;
            case 13:
                num1 = 8;
                break;
            case 14:
                num1 = 5;
                break;
    
        }

        tv1.setText("" + num1);

        // Each box has its own replacement table, so the digits that come up more often differ by
        // position.
        int num2 = (int) (Math.random() * 15);
        switch (num2) {

            case 10:num2 = 1;break;
            case 11:num2 = 3;break;
            case 12:num2 = 0;break;
            case 13:num2 = 7;break;
            case 14:num2 = 9;break;
        }

        tv2.setText("" + num2);

        int num3 = (int) (Math.random() * 15);
        switch (num3) {
            case 10:num3 = 8;break;
            case 11:num3 = 6;break;
            case 12:num3 = 1;break;
            case 13:num3 = 0;break;
            case 14:num3 = 7;break;
        }

        tv3.setText("" + num3);

        int num4 = (int) (Math.random() * 15);
        switch (num4) {
            case 10:num4 = 5;break;
            case 11:num4 = 2;break;
            case 12:num4 = 3;break;
            case 13:num4 = 8;break;
            case 14:num4 = 0;break;
        }
        tv4.setText("" + num4);

        int num5 = (int) (Math.random() * 15);
        switch (num5) {
            case 10:num5 = 2;break;
            case 11:num5 = 6;break;
            case 12:num5 = 0;break;
            case 13:num5 = 8;break;
            case 14:num5 = 5;break;
        }
        tv5.setText("" + num5);

    }

    /**
     * Joins the five box texts in order. Digits 3, 0, 7, 1, 8 give "30718".
     */
    private String ObtenerNumero() {

        return tv1.getText().toString() + tv2.getText().toString() + tv3.getText().toString() + tv4.getText().toString() + tv5.getText().toString();
    }


    private String obtenerFecha() {

        // SimpleDateFormat uses the device's default locale, so the month abbreviation follows
        // that language. The println only logs the raw time.
        Date currentTime = Calendar.getInstance().getTime();
        System.out.println("Current time => " + currentTime);

        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
        return df.format(currentTime);
    }

    /**
     * Binds every view field from the inflated layout. onCreateView calls this first.
     */
    private void Casteo(View view) {

        // casteos de los objetos
        tv1 = view.findViewById(R.id.tv_probable1);
        tv2 = view.findViewById(R.id.tv_probable2);
        tv3 = view.findViewById(R.id.tv_probable3);
        tv4 = view.findViewById(R.id.tv_probable4);
        tv5 = view.findViewById(R.id.tv_probable5);
        btnGenerar = view.findViewById(R.id.btn_probable_generar);
        btnGuardar = view.findViewById(R.id.btn__probable_guardar_numero);

        mAdView2 = view.findViewById(R.id.adView);

        // casteo para fragment
        lly_anuncion = view.findViewById(R.id.ly_anuncio);



    }

    /**
     * Blocks the calling thread for s seconds. Any exception, including an interruption, is
     * printed and not rethrown.
     */
    public static void esperar(int s) {
        try {

            Thread.sleep(s * 1000);

        } catch (Exception e) {

            System.out.println(e);
        }
    }

    /**
     * When the first box is empty, the save button is hidden and disabled. Otherwise it is only
     * re-enabled, and its visibility is left unchanged.
     */
    private   void validarVacios(){
        if (tv1.getText().equals("") || tv1.getText().equals(null)){
            btnGuardar.setVisibility(View.GONE);
            btnGuardar.setEnabled(false);
        }else {
            btnGuardar.setEnabled(true);
        }
    }

}
