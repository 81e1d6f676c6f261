/*
 * Holds one detail line of a receipt: the receipt's int code in codRPSFK, a service code as text,
 * its description and a double value. Defaults are empty or zero.
 */
package Beans;

/**
 * One detail line of a receipt (tb_detalhes_recibo_c).
 */
public class beanDescricoes {

    public int codDescricao = 0;
    /**
     * Stays 0 until the caller sets the code of the receipt this line belongs to.
     */
    public int codRPSFK = 0;
    public String codigoServico = "";
    public String descricaoServico = "";
    public double valorServico = 0;
    /**
     * idManut has a getter but no setter, so it is written through the public field.
     */
    public int idManut = 0;
    public int grupo = 0;

    public void setCodDescricao(int codDescricao) {
        this.codDescricao = codDescricao;
    }

    public int getCodRPSFK() {
        return codRPSFK;
    }

    public void setCodRPSFK(int codRPSFK) {
        this.codRPSFK = codRPSFK;
    }

    public String getCodigoServico() {
        return codigoServico;
    }

    public void setCodigoServico(String codigoServico) {
        this.codigoServico = codigoServico;
    }

    public String getDescricaoServico() {
        return descricaoServico;
    }

    public void setDescricaoServico(String descricaoServico) {
        this.descricaoServico = descricaoServico;
    }

    public double getValorServico() {
        return valorServico;
    }

    /**
     * The value is stored as given; nothing here rounds it to cents or rejects negatives.
     */
    public void setValorServico(double valorServico) {
        this.valorServico = valorServico;
    }

    public int getIdManut() {
        return idManut;
    }

    public int getGrupo() {
        return grupo;
    }

    public void setGrupo(int grupo) {
        this.grupo = grupo;
    }

}
