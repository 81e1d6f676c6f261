/*
 * Turns a month number and a two-digit year code into a label such as "Março/2024".
 * ajustarReferencia resolves the month text and the year text with two independent switches and
 * joins them with a slash. It keeps every intermediate value in instance fields, so each call
 * overwrites what the previous call left there. Out-of-range input yields "Não existe" for that
 * half instead of throwing.
 */
package TelmeNix;

public class referenciaMesAno {
    
    /**
     * Year and month text built by the most recent call; both start empty before the first call.
     */
    String referenciaAT="";
    String referenciaMT="";
    String Mensagem="";
    /**
     * Last formatted result, the same string ajustarReferencia returns.
     */
    String retorno="";
    /**
     * Raw inputs of the most recent call, copied from the parameters before the switches run.
     */
    int referenciaA=0;
    int referenciaM=0;
    
    /**
     * Mes is expected in 1..12 and Ano in 0..99. The two halves are resolved separately, so a bad
     * month still gets a valid year and the reverse: (0, 5) gives "Não existe/2005", (12, 99)
     * gives "Dezembro/1999".
     */
    public String ajustarReferencia(int Mes, int Ano){
       
        referenciaM=Mes;
        referenciaA=Ano;
        
        // Month 1 maps to January through 12 to December; zero, negatives and anything above 12
        // fall to the default.
        switch(referenciaM){
         
        case  1:   referenciaMT= "Janeiro";
        break;
        case  2:   referenciaMT= "Fevereiro";
        break;
        case  3:   referenciaMT= "Março";
        break;
        case  4:   referenciaMT= "Abril";
        break;
        case  5:   referenciaMT= "Maio";
        break;
        case  6:   referenciaMT= "Junho";
        break;
        case  7:   referenciaMT= "Julho";
        break;
        case  8:   referenciaMT= "Agosto";
        break;
        case  9:   referenciaMT= "Setembro";
        break;
        case  10:   referenciaMT= "Outubro";
        break;
        case  11:   referenciaMT= "Novembro";
        break;
        case  12:   referenciaMT= "Dezembro";
        break;
        // An invalid month does not stop the method; the year is still resolved and the result
        // still contains the slash.
        default:  referenciaMT= "Não existe";
        break;
        }
        
             
        // Switches on the field just copied from Ano, which holds the same value as the parameter
        // at this point.
        switch (this.referenciaA){
            
                // Codes 0 to 60 map to 2000 plus the code, so 0 gives "2000" and 24 gives "2024".
                case  0:   referenciaAT= "2000";
                break;   
                case  1:   referenciaAT= "2001";
                break;
                case  2:   referenciaAT= "2002";
                break;
                case  3:   referenciaAT= "2003";
                break;
                case  4:   referenciaAT= "2004";
                break;
                case  5:   referenciaAT= "2005";
                break;
                case  6:   referenciaAT= "2006";
                break;
                case  7:   referenciaAT= "2007";
                break;
                case  8:   referenciaAT= "2008";
                break; 
                case  9:   referenciaAT= "2009";
                break;
                case  10:   referenciaAT= "2010";
                break;
                case  11:   referenciaAT= "2011";
                break;
                case  12:   referenciaAT= "2012";
                break;
                case  13:   referenciaAT= "2013";
                break;
                case  14:   referenciaAT= "2014";
                break;
                case  15:  referenciaAT= "2015";
                break;
                case  16:  referenciaAT= "2016";
                break;
                case  17:  referenciaAT= "2017";
                break;
                case  18:  referenciaAT= "2018";
                break;
                case  19:  referenciaAT= "2019";
                break;
                case  20:  referenciaAT= "2020";
                break;
                case  21:  referenciaAT= "2021";
                break;
                case  22:  referenciaAT= "2022";
                break;
                case  23:  referenciaAT= "2023";
                break;
                case  24:  referenciaAT= "2024";
                break;
                case  25:  referenciaAT= "2025";
                break;
                case  26:  referenciaAT= "2026";
                break;
                case  27:  referenciaAT= "2027";
                break;
                case  28:  referenciaAT= "2028";
                break;
                case  29:  referenciaAT= "2029";
                break;
                
                // Codes 30 to 59 continue the same 20xx pattern, for example 45 gives "2045".
                case  30:  referenciaAT= "2030";
                break;
                case  31:  referenciaAT= "2031";
                break;
                case  32:  referenciaAT= "2032";
                break;
                case  33:  referenciaAT= "2033";
                break;
                case  34:  referenciaAT= "2034";
                break;
                case  35:  referenciaAT= "2035";
                break;
                case  36:  referenciaAT= "2036";
                break;
                case  37:  referenciaAT= "2037";
                break;
                case  38:  referenciaAT= "2038";
                break;
                case  39:  referenciaAT= "2039";
                break;
                case  40:  referenciaAT= "2040";
                break;
                case  41:  referenciaAT= "2041";
                break;
                case  42:  referenciaAT= "2042";
                break;
                case  43:  referenciaAT= "2043";
                break;
                case  44:  referenciaAT= "2044";
                break;
                case  45:  referenciaAT= "2045";
                break;
                case  46:  referenciaAT= "2046";
                break;
                case  47:  referenciaAT= "2047";
                break;
                case  48:  referenciaAT= "2048";
                break;
                case  49:  referenciaAT= "2049";
                break;
                case  50:  referenciaAT= "2050";
                break;
                case  51: referenciaAT= "2051";
                break;
                case  52: referenciaAT= "2052";
                break;
                case  53: referenciaAT= "2053";
                break;
                case  54: referenciaAT= "2054";
                break;
                case  55: referenciaAT= "2055";
                break;
                case  56: referenciaAT= "2056";
                break;
                case  57: referenciaAT= "2057";
                break;
                case  58: referenciaAT= "2058";
                break;
                case  59: referenciaAT= "2059";
                break;
                
                // 60 is the last code mapped into the 2000s; it gives "2060".
                case  60:  referenciaAT= "2060";
                break;
                
                // From 61 the mapping changes century: codes 61 to 99 map to 1900 plus the code,
                // so 75 gives "1975". Together with the cases above, a two-digit code covers the
                // years 1961 through 2060.
                case  61:  referenciaAT= "1961";
                break;
                case  62:  referenciaAT= "1962";
                break;
                case  63:  referenciaAT= "1963";
                break;
                case  64:  referenciaAT= "1964";
                break;
                case  65:  referenciaAT= "1965";
                break;
                case  66:  referenciaAT= "1966";
                break;
                case  67: referenciaAT= "1967";
                break;
                case  68: referenciaAT= "1968";
                break;
                case  69: referenciaAT= "1969";
                break;
                case  70: referenciaAT= "1970";
                break;
                case  71: referenciaAT= "1971";
                break;
                case  72: referenciaAT= "1972";
                break;
                case  73: referenciaAT= "1973";
                break;
                case  74: referenciaAT= "1974";
                break;
                case  75: referenciaAT= "1975";
                break;
                case  76: referenciaAT= "1976";
                break; 
                case  77: referenciaAT= "1977";
                break;
                case  78: referenciaAT= "1978";
                break;
                case  79: referenciaAT= "1979";
                break;
                case  80: referenciaAT= "1980";
                break;
                case  81: referenciaAT= "1981";
                break;
                case  82: referenciaAT= "1982";
                break;
                case  83: referenciaAT= "1983";
                break;
                case  84: referenciaAT= "1984";
                break;
                case  85: referenciaAT= "1985";
                break;
                case  86: referenciaAT= "1986";
                break;
                case  87:  referenciaAT= "1987";
                break;
                case  88:  referenciaAT= "1988";
                break;
                case  89:  referenciaAT= "1989";
                break; 
                case  90:  referenciaAT= "1990";
                break;
                case  91:  referenciaAT= "1991";
                break;
                case  92:  referenciaAT= "1992";
                break;
                case  93:  referenciaAT= "1993";
                break;
                case  94:  referenciaAT= "1994";
                break;
                case  95:  referenciaAT= "1995";
                break;
                case  96:  referenciaAT= "1996";
                break;
                case  97:  referenciaAT= "1997";
                break;
                case  98:  referenciaAT= "1998";
                break;
                case  99:  referenciaAT= "1999";
                break;
                
                // Any code outside 0..99 lands here, including a full four-digit year such as 2024
                // and any negative number, so callers must pass only the last two digits.
                default:referenciaAT= "Não existe";
                break;  
        }    
            
        // The slash is always inserted, even when one or both halves are "Não existe"; for example
        // (3, 24) gives "Março/2024" and (13, 100) gives "Não existe/Não existe".
        retorno=referenciaMT+"/"+referenciaAT;
    
        
        // The returned string also stays in the retorno field until the next call replaces it.
        return  retorno;
        
    }

    
}
