/*
 * Holds one settled slip of a return file. The fields are public and are set directly, and the
 * getters only read them back. valorPagamento is a double, while the date, batch and contract are
 * strings.
 */
package Beans;

/**
 * One settled bank slip of a return file, written to tb_logbaixabradesco or tb_logbaixaitau.
 */
public class beanLogBaixaBradesco {

    public int ci = 0;
    public String dataPagamento = "";
    public double valorPagamento = 0;
    public String banco = "";
    public String ocorrencia = "";
    /**
     * arquivo and lote are text, so names and batch codes keep any leading zeros they have.
     */
    public String arquivo = "";
    public String lote = "";
    public String ncontrato = "";
    public String tipo = "";

    public int getCi() {
        return ci;
    }

    public String getDataPagamento() {
        return dataPagamento;
    }

    public double getValorPagamento() {
        return valorPagamento;
    }

    public String getBanco() {
        return banco;
    }

    public String getOcorrencia() {
        return ocorrencia;
    }

    public String getArquivo() {
        return arquivo;
    }

    public String getLote() {
        return lote;
    }

    public String getNcontrato() {
        return ncontrato;
    }

    public String getTipo() {
        return tipo;
    }

}
