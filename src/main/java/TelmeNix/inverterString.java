/*
 * Left-pads a string to a minimum length by reversing it, appending the fill text and reversing it
 * back; any exception is shown in a dialog and yields null.
 */
package TelmeNix;

import javax.swing.JOptionPane;

public class inverterString 
{
    
    public String inverter(String valorDigitado, int qtdPosicoes, String tipoPreenchimento)
    {
        try
        {
            String valorOriginal = new String ();
            String invertida = new String();     
            String textoFinal = new String(); 
            
            valorOriginal = valorDigitado;
        
            StringBuffer buffer = new StringBuffer(valorOriginal);

            invertida = buffer.reverse().toString();

            //Preenche conforme a quantidade de posicoes
            
            while (invertida.length() < qtdPosicoes)
            {
                // Appending after the reversal puts the fill at the front: "42" with 5 and "0"
                // becomes "24000" and then "00042". Input already at the length is returned
                // unchanged.
                invertida = invertida + tipoPreenchimento;
            }  
            
            StringBuffer resultado = new StringBuffer(invertida);

            textoFinal = resultado.reverse().toString();                        
        
            return textoFinal;
        
        }
        catch(Exception e)
        {
            // A null valorDigitado ends here, because new StringBuffer(null) throws
            // NullPointerException.
            JOptionPane.showMessageDialog(null, "O erro foi: " + e.getMessage());
            return null;
        }
    }
    
}
