// Rewrites the Kotlin parcelize compiler plugin for the kotlin-maven-plugin: the published plugin is built against
// the embeddable compiler, whose IntelliJ classes lie under org.jetbrains.kotlin.com.intellij, while the Maven
// plugin runs the plain compiler, where they lie under com.intellij. Usage: Relocate IN.jar OUT.jar
import java.io.*;
import java.util.jar.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

public class Relocate {
    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                return name.startsWith("org/jetbrains/kotlin/com/intellij/") ? name.substring(21) : name;
            }
        };
        try (JarFile in = new JarFile(args[0]);
             JarOutputStream out = new JarOutputStream(new FileOutputStream(args[1]))) {
            for (JarEntry e : java.util.Collections.list(in.entries())) {
                byte[] data = in.getInputStream(e).readAllBytes();
                if (e.getName().endsWith(".class")) {
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(data).accept(new ClassRemapper(writer, remapper), 0);
                    data = writer.toByteArray();
                }
                out.putNextEntry(new JarEntry(e.getName()));
                out.write(data);
                out.closeEntry();
            }
        }
    }
}
