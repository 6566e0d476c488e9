/*
 * Answers ARouter's question of which classes lie directly in a package by reading the test class
 * path rather than dex files. The package name becomes a resource path, and each class-path
 * directory or jar that holds it is listed. Only `.class` entries directly in that package become
 * dotted class names in one set.
 */
package host;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Host side of ARouter under Robolectric: on a device ARouter finds its generated route tables
 * by scanning the APK's dex files; here there is no dex, so the same question (which classes lie
 * in the routes package) is answered from the class path.
 */
@Implements(ClassUtils.class)
public class ShadowARouterClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName)
            throws IOException {
        Set<String> names = new HashSet<>();
        String path = packageName.replace('.', '/');
        // getResources yields every class-path root that has this path, such as a classes
        // directory and each dependency jar.
        Enumeration<URL> urls = ShadowARouterClassUtils.class.getClassLoader().getResources(path);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                File[] files;
                try {
                    files = new File(url.toURI()).listFiles();
                } catch (URISyntaxException e) {
                    throw new IOException(e);
                }
                // listFiles answers null for something that is not a readable directory; such a
                // root adds nothing.
                if (files == null) continue;
                for (File f : files) {
                    String n = f.getName();
                    // Strips the six characters of ".class": Foo.class becomes packageName +
                    // ".Foo". Subdirectories are not entered.
                    if (n.endsWith(".class")) names.add(packageName + "." + n.substring(0, n.length() - 6));
                }
            } else if ("jar".equals(url.getProtocol())) {
                try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String n = e.nextElement().getName();
                        // Keeps only direct members: for path a/b, "a/b/C.class" passes, while
                        // "a/b/c/D.class" fails because another slash follows the prefix.
                        if (n.startsWith(path + "/") && n.endsWith(".class") && n.indexOf('/', path.length() + 1) < 0) {
                            names.add(n.substring(0, n.length() - 6).replace('/', '.'));
                        }
                    }
                }
            }
        }
        return names;
    }
}
