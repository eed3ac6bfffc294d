package com.example.numerostris.POJO;

/**
 * Un numero guardado en TNumeros: fecha, numero, id y favorito ("SI", "NO" o null).
 */
public class POJO_numeros {
    private String fecha;
    private String numero;
    private int id;
    private String favorito;

    public POJO_numeros(String fecha, String numero, int id, String favorito) {
        this.fecha = fecha;
        this.numero = numero;
        this.id = id;
        this.favorito = favorito;
    }

    public String getFecha() {
        return fecha;
    }

    public String getNumero() {
        return numero;
    }

    public int getId() {
        return id;
    }

    public String getFavorito() {
        return favorito;
    }
}
