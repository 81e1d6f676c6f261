/*
 * Holds one payment type, an int id and its description text, both set through plain setters.
 */
package Beans;

/**
 * One payment type (tb_tipopagamento).
 */
public class beanTipoPagamento {

    public int idTipo = 0;
    public String descricaoTipo = "";

    public void setIdTipo(int idTipo) {
        this.idTipo = idTipo;
    }

    public void setDescricaoTipo(String descricaoTipo) {
        this.descricaoTipo = descricaoTipo;
    }

}
