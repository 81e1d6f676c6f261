package Beans;

/**
 * One current account of a unit (tb_contascorrentes).
 */
public class BeanContaCorrente {

    public int codigoContaCorrente = 0;
    public int codigoEmpresa = 0;
    public String codigoBanco = "";
    public int numeroAgencia = 0;
    public int numeroContaCorrente = 0;
    public int digitoVerificador = 0;

}
