package Beans;

/**
 * One federative unit (tb_estados).
 */
public class BeanEstados {

    public int codigoEstado = 0;
    public String uf = "";
    public String nome = "";

}
