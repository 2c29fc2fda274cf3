package host;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.net.JarURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarFile;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

/**
 * The host's part of ARouter's start-up. On a device ARouter's init lists the classes of the APK's dex files in its
 * route package; under Robolectric there is no dex, so this shadow lists the same package from the class path
 * (target/classes, where ARouter's own compiler put the app's route tables, and the jars, where ARouter keeps its own).
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils", isInAndroidSdk = false)
public class ShadowClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> names = new HashSet<>();
        String path = packageName.replace('.', '/');
        Enumeration<URL> dirs = ShadowClassUtils.class.getClassLoader().getResources(path);
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            List<String> entries = new ArrayList<>();
            if ("file".equals(url.getProtocol())) {
                for (File f : new File(url.toURI()).listFiles()) {
                    entries.add(path + "/" + f.getName());
                }
            } else if ("jar".equals(url.getProtocol())) {
                try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                    jar.stream().forEach(e -> entries.add(e.getName()));
                }
            }
            for (String e : entries) {
                if (e.startsWith(path + "/") && e.endsWith(".class") && e.indexOf('/', path.length() + 1) < 0) {
                    names.add(e.substring(0, e.length() - 6).replace('/', '.'));
                }
            }
        }
        return names;
    }
}
