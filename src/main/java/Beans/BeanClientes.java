/*
 * Carries one client as public fields whose defaults are empty strings or zero. Status, person
 * type, sex and marital state are plain ints whose values are not defined here. Dates and the
 * CPF/CNPJ are text, so their format is whatever the caller stores.
 */
package Beans;

/**
 * One client of a unit (tb_clientes).
 */
public class BeanClientes {

    public int codigoCliente = 0;
    public int codigoEmpresa = 0;
    public int statusCliente = 0;
    public int fisicaJuridica = 0;
    public int cpfCnpjNaoInformado = 0;
    public String cpfCnpj = "";
    public String dataNascAber = "";
    public String dataCadastro = "";
    public String nome = "";
    public int sexo = 0;
    public int estadoCivil = 0;
    public String telefone = "";
    public String contato = "";
    public String email = "";
    public String cei = "";
    public String celular = "";
    public String profissao = "";
    public String site = "";
    public String contrato = "";
    public String cep = "";
    public String cidade = "";
    public String endereco = "";
    public String numero = "";
    public String bairro = "";
    public String uf = "";
    public String observacoes = "";

}
