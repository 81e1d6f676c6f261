/*
 * Holds one cash-flow entry with separate double amounts for entrada and saida, both defaulting to
 * zero, and its date as text.
 */
package Beans;

/**
 * One cash flow entry (tb_fluxo).
 */
public class BeanFluxo {

    public int codigoFluxo = 0;
    public int codigoEmpresa = 0;
    public int codigoRegistro = 0;
    public String tipoRegistro = "";
    public double entrada = 0;
    public double saida = 0;
    public String dataRegistro = "";
    public String descricao = "";
    public int codigoCaixaBanco = 0;
    public String cheque = "";
    public String documento = "";

}
