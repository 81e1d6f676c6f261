/*
 * Holds one outflow. valor is a float, so it keeps about seven significant digits, fewer than the
 * double amounts of BeanFluxo.
 */
package Beans;

/**
 * One outflow of a unit (tb_saidas).
 */
public class BeanSaidas {

    public int idSaida = 0;
    public int codigoEmpresa = 0;
    public String descricaoPagamento = "";
    public float valor = 0;
    public String data = "";
    public String hora = "";
    public String observacao = "";
    public int tipoSaida = 0;
    public int caixaBanco = 0;
    public int centroDeCustos = 0;
    public String numeroDocumento = "";
    public String numeroCheque = "";
    public int transferencia = 0;

}
