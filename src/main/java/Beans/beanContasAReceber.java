/*
 * Holds one receivable as public fields with accessors. The amount is a double, and every date,
 * dataBaixa included, is a string, so parsing and comparing dates is left to callers. tipo and
 * status are free text with no fixed set of values enforced. dataBaixa has only a setter, so it is
 * read through the field.
 */
package Beans;

/**
 * One account receivable (tb_contasareceber): cheque, promissory note or credit card, with its status.
 */
public class beanContasAReceber {

    public int idContasAReceber = 0;
    public String banco = "";
    public String agencia = "";
    /**
     * The cheque number is text, so a number such as 000123 keeps its leading zeros.
     */
    public String ncheque = "";
    public String dataCadastro = "";
    public String dataVencimento = "";
    /**
     * A double adds in binary, so sums can drift slightly: for example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    public double valor = 0;
    public String tipo = "";
    public String nrecibo = "";
    /**
     * The instalment is text, so a form like 1/3 can be stored exactly as given.
     */
    public String parcela = "";
    /**
     * debito and credito are separate ints that both default to 0. This class does not keep them
     * mutually exclusive.
     */
    public int debito = 0;
    public int credito = 0;
    public String descricao = "";
    public String emitente = "";
    /**
     * Defaults to an empty string, not null, so calling equals on a fresh bean's status does not
     * throw.
     */
    public String status = "";
    public String dataBaixa = "";

    public int getIdContasAReceber() {
        return idContasAReceber;
    }

    public void setIdContasAReceber(int idContasAReceber) {
        this.idContasAReceber = idContasAReceber;
    }

    public String getBanco() {
        return banco;
    }

    public void setBanco(String banco) {
        this.banco = banco;
    }

    public String getAgencia() {
        return agencia;
    }

    public void setAgencia(String agencia) {
        this.agencia = agencia;
    }

    public String getNcheque() {
        return ncheque;
    }

    public void setNcheque(String ncheque) {
        this.ncheque = ncheque;
    }

    public String getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(String dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public String getDataVencimento() {
        return dataVencimento;
    }

    public void setDataVencimento(String dataVencimento) {
        this.dataVencimento = dataVencimento;
    }

    public double getValor() {
        return valor;
    }

    public void setValor(double valor) {
        this.valor = valor;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getNrecibo() {
        return nrecibo;
    }

    public void setNrecibo(String nrecibo) {
        this.nrecibo = nrecibo;
    }

    public String getParcela() {
        return parcela;
    }

    public void setParcela(String parcela) {
        this.parcela = parcela;
    }

    public int getDebito() {
        return debito;
    }

    public void setDebito(int debito) {
        this.debito = debito;
    }

    public int getCredito() {
        return credito;
    }

    public void setCredito(int credito) {
        this.credito = credito;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getEmitente() {
        return emitente;
    }

    public void setEmitente(String emitente) {
        this.emitente = emitente;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setDataBaixa(String dataBaixa) {
        this.dataBaixa = dataBaixa;
    }

}
