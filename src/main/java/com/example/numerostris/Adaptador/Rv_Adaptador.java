package com.example.numerostris.Adaptador;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.numerostris.BaseDatos.BaseDatos;
import com.example.numerostris.POJO.POJO_numeros;
import com.example.numerostris.R;

import java.util.List;

/**
 * Shows saved numbers as cards with a favorite star and a delete button. Star changes and
 * deletions update both the database and the backing list.
 */
public class Rv_Adaptador extends RecyclerView.Adapter<Rv_Adaptador.numeroVH> {
    List<POJO_numeros> lista;
    List<POJO_numeros> lista2;
    Context context;
    /**
     * Shared by every row, so it only reflects the last row bound or clicked. The click handler
     * rereads the item's own favorite value instead.
     */
    Boolean bol_favorito=false;

    public Rv_Adaptador(List<POJO_numeros> lista, Context context) {
        this.lista = lista;
        this.context = context;

    }

    @NonNull
    @Override
    public numeroVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // la vista que creara el viewholder
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.cv_lista_numeros,parent,false);
        return new numeroVH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull numeroVH holder, @SuppressLint("RecyclerView") final int position) {
        holder.tv_fecha.setText(lista.get(position).getFecha());
        holder.tv_numero.setText(lista.get(position).getNumero());

        //Verificacion para ver si las estrellas han sido escogidas anteriormente por el guardado en el RV
        String a=lista.get(position).getFavorito();

        // The favorite flag is stored as text. Only "SI" lights the star; null, "NO" or any other
        // value leaves it off.
        if (a==null){
            holder.btn_favoritos.setBackgroundResource(R.drawable.star_off);
            bol_favorito=false;
        }else if (a.equals("SI") ){
            holder.btn_favoritos.setBackgroundResource(R.drawable.star);
            bol_favorito=true;
        }else
        {
            holder.btn_favoritos.setBackgroundResource(R.drawable.star_off);
            bol_favorito=false;
        }





        // A new listener is set on every bind, so the star state is read from the list at click
        // time rather than at bind time.
        holder.btn_favoritos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ESTADO DE LA ESTRELLA DE ESTE ELEMENTO
                bol_favorito="SI".equals(lista.get(position).getFavorito());

                if (!bol_favorito){
                    //CAMBIA DE ESTRELLA APAGADA A ENCENDIDA
                    holder.btn_favoritos.setBackgroundResource(R.drawable.star);
                    // SE GUARDA EN LA BASE DE DATOS POR MEDIO DEL ID Y SE CAMBIA EL LISTADO DE RV(ARGUMENTOS)
                    BaseDatos.GuardarFavorito(lista.get(position).getId(),"SI",context);
                    lista2=lista;
                    // The item is replaced with a new one carrying "SI", so a later rebind or
                    // click sees the new state. The database row is updated by id just before
                    // this.
                    lista.set(position,new POJO_numeros(lista.get(position).getFecha(),lista.get(position).getNumero()
                            ,lista.get(position).getId(),"SI"));
                    // CAMBIO VOLEANO(Estrella ya fue clickeado)
                   bol_favorito=true;


                }else if (bol_favorito){
                    // CAMBIA DE ESTRELLA ENCENDIDA A APAGADA
                    holder.btn_favoritos.setBackgroundResource(R.drawable.star_off);
                    // SE DESMARCA EL NUMERO ESCOGIDO ANTERIORMENTE
                    BaseDatos.GuardarFavorito(lista.get(position).getId(),"NO",context);
                    // REEMPLAZA LA LISTA RV CON LOS NUEVOS VALORES GUARDADOS
                    lista.set(position,new POJO_numeros(lista.get(position).getFecha(),lista.get(position).getNumero()
                            ,lista.get(position).getId(),"NO"));
                    // CAMBIO VOLEANO (Quitar estrella ya  desmarcado)
                    bol_favorito=false;
                }



            }
        });


        holder.btn_eliminar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                holder.cv.setBackgroundColor(Color.rgb(0,0,250));
                // The number tapped is kept here, since positions shift once a row is removed.
                final POJO_numeros numero = lista.get(position);

                // The row is deleted 500 ms after the tap, so the card colour change shows first.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.cv.setBackgroundColor(Color.rgb(0,0,250));
                        try {




                            // The database row is deleted by id before the list entry is removed.
                            // A second tap on the same card finds it already gone and removes
                            // nothing. The whole list is then redrawn because the positions after
                            // the removed row shift.
                            BaseDatos.eliminarNumero(numero.getId(),context);
                            lista.remove(numero);
                            notifyDataSetChanged(); // NOTIFICARÁ AL RECYCLERVIEW QUE SE BORRO EL REGISTRO
                        }catch (Exception e){

                            // Any failure here is only printed to standard output.
                            System.out.println(e.getMessage());
                        }

                    }
                },500);



            }
        });

    }

    @Override
    public int getItemCount() {
        return lista.size();
    }

    public static class numeroVH extends RecyclerView.ViewHolder {
        CardView cv;
        TextView tv_fecha,tv_numero;
        Button btn_eliminar,btn_favoritos;
        TextView text11;
        LinearLayout lly;

        public numeroVH(@NonNull View itemView) {

            super(itemView);

            cv=itemView.findViewById(R.id.cv_lista_numeros);
            btn_eliminar=itemView.findViewById(R.id.bt_cv_eliminar);
            btn_favoritos =itemView.findViewById(R.id.bt_cv_favorito);
            tv_fecha=itemView.findViewById(R.id.tv_cv_fecha_num);
            tv_numero=itemView.findViewById(R.id.tv_cv_num);
            lly=itemView.findViewById(R.id.card_resalte);



        }


    }
}
