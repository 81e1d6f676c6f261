/*
 * Holds one CEP row as public fields that start as empty strings or zero, so an unset field never
 * reads as null. The setters only assign what they get, with no check or formatting of the code or
 * the UF.
 */
package Beans;

/**
 * One postal code (CEP) of tb_cep with its address.
 */
public class BeanCEP {

    public int idCEP = 0;
    public String CEP = "";
    public String endereco = "";
    public String bairro = "";
    public String cidade = "";
    public String UF = "";

    public void setIdCEP(int idCEP) {
        this.idCEP = idCEP;
    }

    public void setCEP(String CEP) {
        this.CEP = CEP;
    }

    public void setEndereco(String endereco) {
        this.endereco = endereco;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public void setCidade(String cidade) {
        this.cidade = cidade;
    }

    public void setUF(String UF) {
        this.UF = UF;
    }

}
