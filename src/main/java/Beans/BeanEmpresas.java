package Beans;

import java.sql.Blob;

/**
 * One unit of the company (tb_empresas). The CNPJ is kept as digits only; logoEmpresa is the stored image, null when none.
 */
public class BeanEmpresas {

    public int codigoEmpresa = 0;
    public String nomeEmpresa = "";
    public String nomeUnidade = "";
    public String cnpjEmpresa = "";
    public String inscricaoEstadual = "";
    public String dataAbertura = "";
    public String cepEmpresa = "";
    public String cidadeEmpresa = "";
    public String bairroEmpresa = "";
    public String enderecoEmpresa = "";
    public int numeroEmpresa = 0;
    public String ufEmpresa = "";
    public String telefoneEmpresa = "";
    public String email = "";
    public String responsavel = "";
    public String tipoProjeto = "";
    public Blob logoEmpresa = null;

}
