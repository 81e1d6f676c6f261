/*
 * Turns a digit string with an implied decimal point into currency-style text with an "R$ "
 * prefix. It strips dots and commas, inserts a point nDecimais places from the right and formats
 * the result with DecimalFormat.
 */
package TelmeNix;

import java.text.DecimalFormat;

public class formatarNumeros {

    public String formatarUnidadeMonetaria(String valor, int nDecimais)
    {
     String result = new String();        // Texto a Retornar
        
            result = "";
            
            //Remove todos os Pontos e Virgulas
            if (valor == null)
            {
                result = "0";
                valor = "0";
            }
            else
            {
                valor = valor.replace(".","");
           
            }
            // Dots and commas are removed, so "1.234,56" becomes "123456"; any other non-digit
            // character remains and makes Double.parseDouble throw.
            valor = valor.replace(",","");
            result = valor;
            
            String casasDecimais = new String();
            
            if (result.length() <= nDecimais)
            {
                // Pads until the length exceeds nDecimais, so a digit precedes the point: "5" with
                // 2 decimals becomes "005".
                while (result.length() <= nDecimais)
                {
                    result = "0" + result;
                }
            }
            
            // "005" becomes "0.05", and "123456" becomes "1234.56".
            result = result.substring(0,(result.length() - nDecimais)) + "." + result.substring(result.length() - nDecimais);    
            
            // Formata logo apos o zero
            
            for (int i=0; i<nDecimais;i++)
            {
                casasDecimais = casasDecimais + "0";                
            }                    
            
            // Formata a Saida
            
            DecimalFormat formatador;
            if (nDecimais > 0)
            {
                formatador = new DecimalFormat("R$ ###,###,##0." + casasDecimais);
            }
            else
            {
                formatador = new DecimalFormat("R$ ###,###,##0");            
            }           

            // Separators come from the default locale, so 1234.56 prints as "R$ 1.234,56" under
            // pt_BR and as "R$ 1,234.56" under en_US.
            result = formatador.format(Double.parseDouble(result));
                            
            
     return result;       
       
    }
}
