/*
 * Checks whether a Windows process is running by running tasklist.exe and searching its whole text
 * output for the given name as a substring. The second overload can also force-kill matches with
 * taskkill. Both overloads print a message and return false when starting the command or reading
 * its output fails, instead of throwing.
 */
package main;

public class  Utilitarios {
    public static boolean processoRodando(String nomeProcesso){
        boolean resultado = false;
        
        try{
            ProcessBuilder montadorProcessos = new ProcessBuilder("tasklist.exe");
            Process processo = montadorProcessos.start();
            String listaTarefas = streamToString(processo.getInputStream());
            
            // A substring match, so a name like "java" also matches a line listing "javaw.exe".
            resultado = listaTarefas.contains(nomeProcesso);            
            
            return resultado;
            
        }catch(Exception e){
            System.out.println("Não foi possível verificar os processos!");
        }
        
        return resultado;
        
    }
    
    public static boolean processoRodando(String nomeProcesso, boolean killProcesso){
        boolean resultado = false;
        
        try{
            ProcessBuilder montadorProcessos = new ProcessBuilder("tasklist.exe");
            Process processo = montadorProcessos.start();
            String listaTarefas = streamToString(processo.getInputStream());
            
            System.out.println("Procurando processo...");
            if(listaTarefas.contains(nomeProcesso))
            {
                resultado = true;
                System.out.println("Removendo processo...");
                if(killProcesso)
                {
                    // The result stays true because the process was found; taskkill's exit status
                    // is not checked, so a failed kill still reports success.
                    Runtime.getRuntime().exec(new String[]{"taskkill", "/F", "/IM", nomeProcesso});
                    System.out.println("Processo Removido!");
                }
            }
            
            return resultado;
            
        }catch(Exception e){
            System.out.println("Não foi possível verificar os processos!");
        }
        
        return resultado;
    }
    
    // Reads the whole stream into a single string ("\\A" matches only the start of input)
    private static String streamToString(java.io.InputStream input){
        java.util.Scanner scanner = new java.util.Scanner(input,"UTF-8").useDelimiter("\\A");
        String texto = scanner.hasNext() ? scanner.next() : "";
        // Closing the scanner also closes the process's output stream.
        scanner.close();
        return texto;
    }
}
