/*
 * Prints whether the process named by the first argument is running, and with "remover" second,
 * prints a second call that also asks for removal.
 */
import main.Utilitarios;

public class Exemplo {
    public static void main(String[] argumentos){
        System.out.println(Utilitarios.processoRodando(argumentos[0]));
        if(argumentos.length > 1 && argumentos[1].equals("remover")){
            System.out.println(Utilitarios.processoRodando(argumentos[0], true));
        }
    }
}
