/*
 * Turns five user-entered integers into suggested plays. After a check that no field is empty,
 * each entry is multiplied by the fifth, and any zero product becomes 1. The five products are
 * multiplied together as a BigInteger, and that total is divided by 3. Both values are shown, and
 * each longer than five digits is offered as its first five and last five digits. Text watchers
 * move focus forward one field as soon as a field holds text.
 */
package com.example.numerostris.ui.gallery;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.example.numerostris.ADMOB.AdsMob;
import com.example.numerostris.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.snackbar.Snackbar;

import java.math.BigInteger;

public class PiramideFragment extends Fragment {

    TextView result1;
    TextView result2;
    TextView rnumero1;
    TextView rnumero2;
    TextView multi1;
    TextView multi2;
    EditText num1;
    EditText num2;
    EditText num3;
    EditText num4;
    EditText num5;
    Button generar;
    LinearLayout lly;


    //Objeto que represenete el anuncio
    private AdView mAdView;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_piramide, container, false);

        // This must run before the ad and listener setup below, because both read fields set here.
        IniciarObjetos(view);

        //Implementacion de los anuncios del banner
        AdsMob.initializeAdsMob(requireContext());
        AdsMob.loadBanner(requireContext(), lly);

        generar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The view passed in is the clicked button, and it serves only as the Snackbar
                // anchor.
                ValidarVacios(view);
            }
        });


        return view;


    }


    private void GenerarNumero() {

        // Integer.valueOf throws NumberFormatException for text that is not a whole number in int
        // range.
        int fnumero1 = Integer.valueOf(String.valueOf(num1.getText()));
        int fnumero2 = Integer.valueOf(String.valueOf(num2.getText()));
        int fnumero3 = Integer.valueOf(String.valueOf(num3.getText()));
        int fnumero4 = Integer.valueOf(String.valueOf(num4.getText()));
        int fnumero5 = Integer.valueOf(String.valueOf(num5.getText()));

        // Lists each factor pair, so inputs 1,2,3,4,5 show "1X5 2X5 3X5 4X5 5X5".
        multi1.setText(fnumero1 + "X" + fnumero5 + " " + fnumero2 + "X" + fnumero5 + " " + fnumero3 + "X" + fnumero5 + " " + fnumero4 + "X" + fnumero5 + " " + fnumero5 + "X" + fnumero5);

        // Widening to long before multiplying keeps each product exact. For example, 99999 × 99999
        // is larger than the int maximum.
        long calculo1 = (long) fnumero1 * fnumero5;
        long calculo2 = (long) fnumero2 * fnumero5;
        long calculo3 = (long) fnumero3 * fnumero5;
        long calculo4 = (long) fnumero4 * fnumero5;
        long calculo5 = (long) fnumero5 * fnumero5;

        // A zero product is replaced by 1 so it cannot make the total zero. If the fifth entry is
        // 0, all five products become 1 and the total is 1.
        if (calculo1 == 0)calculo1= 1;
        if (calculo2 == 0)calculo2= 1;
        if (calculo3 == 0)calculo3= 1;
        if (calculo4 == 0)calculo4= 1;
        if (calculo5 == 0)calculo5= 1;



        multi2.setText(calculo1 + "X" + calculo2 + "X" + calculo3 + "X" + calculo4 + "X" + calculo5);

        // Five longs can multiply past the long range, so BigInteger is used. Inputs 1,2,3,4,5
        // give 5×10×15×20×25 = 375000.
        BigInteger resultado = BigInteger.valueOf(calculo1).multiply(BigInteger.valueOf(calculo2)).multiply(BigInteger.valueOf(calculo3))
                .multiply(BigInteger.valueOf(calculo4)).multiply(BigInteger.valueOf(calculo5));
        // Integer division drops the remainder: 375000 gives 125000, and 10 would give 3.
        BigInteger resultado2 = resultado.divide(BigInteger.valueOf(3));

        Log.d("RESULTADO", resultado + "+" + resultado2);

        result1.setText("=" + resultado + " /3");

        result2.setText("=" + resultado2);


        // A total of 9999 or less has at most four digits. Both full values are shown as endings
        // to play, along with a toast.
        if (resultado.compareTo(BigInteger.valueOf(9999)) <= 0 ) {

            Toast.makeText(getContext(), "El numero es muy bajo para este método pruebe con un numero final mas ALTO", Toast.LENGTH_LONG).show();
            rnumero1.setText("Jugar terminación: " + resultado);
            rnumero2.setText("Jugar terminacion: " + resultado2);




        } else{

            String numero  = String.valueOf(resultado);
            String numero2 = String.valueOf(resultado2);


            int tamaño = numero.length(); // Saca el tamaño de la Cadena

            // This branch is reached only when the total exceeds 9999, so here it has exactly five
            // digits and is shown whole.
            if (tamaño <= 5 ){
                rnumero1.setText("Jugar terminacion " + numero);

            } else {




                // numero 1


                String  myPart  = "";
                String  otherPart = "";


                // Copies characters 0 to 4 and the last five characters. These overlap when the
                // length is under ten. For 375000, the first part is "37500" and the other part is
                // "75000".
                for(int i = 0; i<=4; i++) {

                    myPart +=  numero.charAt(i);
                    otherPart +=  numero.charAt(((tamaño - 5)+i));

                }

                rnumero1.setText("Jugar " + myPart  + " o " + otherPart);

            }



            //numero 2



            int tamaño2 = numero2.length();

            // resultado2 can be shorter than resultado. A total of 10000 gives 3333, which is
            // shown whole here.
            if (tamaño2 <= 5 ){
                rnumero2.setText("Jugar terminación " + numero2);

            } else {

                String  myPart2  = "";
                String  otherPart2 = "";


                for(int i = 0; i<=4; i++) {

                    myPart2 +=  numero2.charAt(i);
                    otherPart2 +=  numero2.charAt(((tamaño2 - 5)+i));

                }

                rnumero2.setText("Jugar "  + myPart2  + " o " + otherPart2);


            }



        }


    }

    /**
     * Only emptiness is checked. The number is generated only when all five fields hold text.
     */
    private void ValidarVacios(View view) {

        //Verificar que los campos no esten vacios
        if (num1.getText().toString().isEmpty() || num2.getText().toString().isEmpty()
                || num3.getText().toString().isEmpty() || num4.getText().toString().isEmpty()
                || num5.getText().toString().isEmpty()) {
            Snackbar.make(view, "No puede dejar un numero vacio", Snackbar.LENGTH_LONG).show();
        } else {
            GenerarNumero();
        }




    }

    /**
     * Binds the inputs, outputs, button and ad container, then chains focus from num1 to num5.
     */
    private void IniciarObjetos(View view) {

        lly = view.findViewById(R.id.ly_anuncio_piramide); // obtener una referencia

        num1 = view.findViewById(R.id.tv_pira_probable1);
        num2 = view.findViewById(R.id.tv_pira_probable2);
        num3 = view.findViewById(R.id.tv_pira_probable3);
        num4 = view.findViewById(R.id.tv_pira_probable4);
        num5 = view.findViewById(R.id.tv_pira_probable5);


        generar = view.findViewById(R.id.btn_pira_generar);

        multi1 = view.findViewById(R.id.tv_pira_deta_multi1);
        multi2 = view.findViewById(R.id.tv_pira_deta_multi2);

        result1 = view.findViewById(R.id.tv_pira_resul1);
        result2 = view.findViewById(R.id.tv_pira_resul2);
        rnumero1 = view.findViewById(R.id.tv_pira_numero1);
        rnumero2 = view.findViewById(R.id.tv_pira_numero2);


        //Teclado Automatico
        num1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit that leaves this field non-empty moves focus to the next field.
                // Clearing the field leaves focus where it is.
                if (!num1.getText().toString().equals("")) {
                    num2.requestFocus();
                }
            }
        });
        num2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!num2.getText().toString().equals("")) {
                    num3.requestFocus();
                }
            }
        });
        num3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!num3.getText().toString().equals("")) {
                    num4.requestFocus();
                }
            }
        });
        num4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!num4.getText().toString().equals("")) {
                    // num5 has no watcher, so focus stops on the last field.
                    num5.requestFocus();
                }
            }
        });
    }

}
