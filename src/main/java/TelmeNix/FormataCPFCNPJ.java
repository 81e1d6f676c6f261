package TelmeNix;

/**
 * Formats stored digits for display: 11 digits as a CPF, 14 as a CNPJ.
 */
public class FormataCPFCNPJ {

    /**
     * "12345678901" becomes "123.456.789-01" and "12345678000190" becomes "12.345.678/0001-90";
     * anything else comes back unchanged.
     */
    public String FormataCPFCNPJ(String valor) {

        if (valor == null || !valor.matches("\\d{11}|\\d{14}")) {
            return valor;
        }

        if (valor.length() == 11) {
            return valor.substring(0, 3) + "." + valor.substring(3, 6) + "." + valor.substring(6, 9) + "-" + valor.substring(9);
        }

        return valor.substring(0, 2) + "." + valor.substring(2, 5) + "." + valor.substring(5, 8) + "/" + valor.substring(8, 12) + "-" + valor.substring(12);
    }

}
