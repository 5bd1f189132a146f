/*
 * Copies a named native library out of the class loader's resources (entries such as
 * "lib/<abi>/lib<name>.so") into a private folder under the app's files directory, then loads it
 * with System.load. loadSo drives the path: it names the folder "<name>_bak" and calls
 * copySoToDataLib. That method picks the resource path from Build.CPU_ABI, clears earlier files
 * starting with "lib<name>" and hands off to copyResourceToFile, which streams the entry to disk
 * through copyStreamToFile. getInstance lazily keeps one shared instance, whose context supplies
 * the files directory. isX86Device and hasNeonSupport are static CPU probes that the loading path
 * does not call.
 */
package com.alibaba.security.biometrics.jni.build;

import android.content.Context;
import android.os.Build;

import com.alibaba.security.common.log.Logging;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;

public class NativeLibLoader {

    /**
     * Set only by getInstance on its first call; the constructor is public, so other instances can
     * still exist.
     */
    public static NativeLibLoader instance;
    /**
     * tag
     */
    public static final String TAG = "c";

    /**
     * X86
     */
    public final String abiX86 = "x86";

    /**
     * arm64
     */
    public final String abiArm64 = "arm64";

    /**
     * ARMEABI
     */
    public final String armeabiLibDir = "lib/armeabi/";

    /**
     * armeabi
     */
    public final String abiArmeabi = "armeabi";

    /**
     * soLibDir
     */
    public final String soLibDir = "lib/armeabi/";

    /**
     * 上下文
     */
    public Context context;

    /**
     * 获取单例
     *
     * @param context 上下文
     * @return 单例
     */
    public synchronized static NativeLibLoader getInstance(Context context) {
        // A context passed on later calls is ignored, and the first caller's context stays in use.
        if (instance == null) {
            instance = new NativeLibLoader(context);
        }
        return instance;
    }

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public NativeLibLoader(Context context) {
        // Read only by loadSo, for getFilesDir.
        this.context = context;
    }

    /**
     * 递归删除文件(或文件夹)
     *
     * @param file 文件
     */
    private void deleteRecursively(File file) {
        // A missing path is only logged, so deleting something already gone is a no-op.
        if (!file.exists()) {
            Logging.d(TAG, "File to be delete is not found");
            return;
        }
        if (file.isFile()) {
            file.delete();
            return;
        }
        // Children are removed first because File.delete fails on a non-empty directory.
        if (file.isDirectory()) {
            File[] imageFiles = file.listFiles();
            for (int i = 0; i < imageFiles.length; i++) {
                // 递归删除
                deleteRecursively(imageFiles[i]);
            }
            // 删除已清空的目录
            file.delete();
            return;
        }
    }

    /**
     * 根据前缀删除
     *
     * @param file      目录
     * @param filePrefi 文件前缀
     */
    private void deleteByPrefix(File file, String filePrefi) {
        try {
            // The match is on name prefix only, so the prefix "libabc" also removes "libabcd.so".
            File[] files = file.listFiles(new PrefixFileFilter(filePrefi));
            for (File f : files) {
                deleteRecursively(f);
            }
        } catch (Exception e) {
            Logging.e(TAG, e.toString());
        }
    }

    /**
     * 是否是X86 的cpu
     *
     * @return 是否为x86
     */
    public static boolean isX86Device() {
        // The later contains checks also accept values such as "x86_64"; a null ABI field simply
        // fails the comparisons.
        if ("x86".equalsIgnoreCase(Build.CPU_ABI) || "x86".equalsIgnoreCase(Build.CPU_ABI2)) {
            return true;
        }
        if ((Build.CPU_ABI != null) && (Build.CPU_ABI.toLowerCase().contains("x86"))) {
            return true;
        }
        if ((Build.CPU_ABI2 != null) && (Build.CPU_ABI2.toLowerCase().contains("x86"))) {
            return true;
        }
        return false;
    }

    /**
     * 拷贝文件
     *
     * @param inputStream 输入流
     * @param pathFile    文件
     * @return 拷贝是否成功
     */
    private boolean copyStreamToFile(InputStream inputStream,
                                     File pathFile) {
        boolean isSucc = false;
        BufferedInputStream bufferedInput = null;
        BufferedOutputStream bufferedOutput = null;
        FileOutputStream fos = null;
        try {
            // 如果文件存在，就删除它
            if (pathFile.exists()) {
                pathFile.delete();
            }
            pathFile.createNewFile();
            bufferedInput = new BufferedInputStream(
                    inputStream);
            fos = new FileOutputStream(pathFile);
            bufferedOutput = new BufferedOutputStream(fos);
            byte[] buffer = new byte[1024];
            // Copies in 1024-byte chunks until read returns -1 at end of stream.
            while (true) {
                int i = bufferedInput.read(buffer);
                if (i == -1) {
                    break;
                }
                bufferedOutput.write(buffer, 0, i);
            }
            bufferedOutput.flush();
            fos.flush();
            fos.close();
            bufferedInput.close();
            bufferedOutput.close();
            // Reached only if every write, flush and close succeeded; any IOException leaves the
            // result false.
            isSucc = true;
        } catch (FileNotFoundException e) {
            Logging.e(TAG, e.toString());
        } catch (IOException e) {
            Logging.e(TAG, e.toString());
        } finally {
            // Closes whatever was opened when an exception cut the copy short before the explicit
            // closes above.
            try {
                if (fos != null)
                    fos.close();
                if (bufferedInput != null)
                    bufferedInput.close();
                if (bufferedOutput != null)
                    bufferedOutput.close();
            } catch (IOException e) {
                Logging.e(TAG, e.toString());
            }
        }
        return isSucc;
    }

    /**
     * 把 so 放到data/data的目录下
     *
     * @param dataDir          目录
     * @param soFolderSuffix   so所在的子目录名
     * @param soLibraryName    so的名字
     * @return 拷贝是否成功
     */
    private boolean copySoToDataLib(String dataDir, String soFolderSuffix,
                                    String soLibraryName) {
        String AbiType = Build.CPU_ABI;

        // For soLibraryName "abc" this gives "libabc.so".
        String soName = "lib" + soLibraryName + ".so";
        Logging.d(TAG,
                "copySo2DataLib, dataDirectory=" + dataDir
                        + ", soFolder=" + soFolderSuffix
                        + ", soName=" + soLibraryName + ", Build.CPU_ABI="
                        + AbiType + ",soLibName=" + soName);
        boolean result = false;

        String jniLib = null;
        // With "abc": "x86" maps to "lib/x86/libabc.so", and any ABI starting with "armeabi" (such
        // as "armeabi-v7a") maps to "lib/armeabi/libabc.so". "arm64-v8a" maps to
        // "lib/arm64-v8a/libabc.so", and anything else, including "x86_64", returns false.
        if (abiX86.equals(AbiType))
            jniLib = "lib/" + AbiType + "/" + soName;
        else if (AbiType.startsWith(abiArmeabi))
            jniLib = soLibDir + soName;
        else if (AbiType.startsWith(abiArm64))
            jniLib = "lib/" + AbiType + "/" + soName;
        else {
            Logging.e(TAG, "model is not support for the so:" + soLibraryName);
            return result;
        }

        try {
            // With files dir F and suffix "abc_bak", the target is F/abc_bak/libabc.so.
            File dir = new File(dataDir + File.separator + soFolderSuffix);
            File pathFile = new File(dir.toString() + File.separator + soName);
            // On a first run the folder is absent and listFiles yields null. The resulting
            // exception is caught and logged inside deleteByPrefix, so mkdirs and the copy still
            // run.
            deleteByPrefix(dir, "lib" + soLibraryName);
            dir.mkdirs();
            result = copyResourceToFile(dataDir, jniLib, soName, pathFile);
        } catch (Exception e) {
            Logging.e(TAG, e.toString());
        }
        return result;
    }

    /**
     * 拷贝文件
     *
     * @param dataDir       文件目录
     * @param jniLib        资源路径
     * @param soName        文件名称
     * @param pathFile      文件
     * @return 拷贝是否成功
     */
    private boolean copyResourceToFile(String dataDir, String jniLib,
                                       String soName, File pathFile) {
        boolean result = false;
        // The path is resolved from the class loader root, so it must match the packaged entry
        // name exactly.
        InputStream is = NativeLibLoader.class.getClassLoader()
                .getResourceAsStream(jniLib);
        if (is != null) {
            // A null dataDir is only logged; the copy still goes ahead because pathFile is already
            // built.
            if (dataDir == null)
                Logging.e(TAG, "directory is null");
            result = copyStreamToFile(is, pathFile);
            try {
                is.close();
            } catch (IOException e) {
                Logging.e(TAG, e.toString());
            }
        } else {
            Logging.d(TAG, "error: can't find " + soName + " in apk");
        }
        return result;
    }

    /**
     * 是否是Neon
     *
     * @return 是否支持neon
     */
    public static boolean hasNeonSupport() {
        try {
            InputStream inStream = new FileInputStream("/proc/cpuinfo");
            InputStreamReader netstreamreader = new InputStreamReader(
                    inStream);
            BufferedReader reader = new BufferedReader(netstreamreader);
            try {
                String s;
                while ((s = reader.readLine()) != null) {
                    s = s.trim().toLowerCase();
                    // Input is lowercased, so "Features" matches. Only the first such line is
                    // checked, and any token containing "neon" or equal to "asimd" counts. For
                    // example, "features : half thumb vfp neon" returns true.
                    if (s.startsWith("features")) {
                        String[] archs = s.split(" ");
                        for (String arch : archs) {
                            if (arch.contains("neon")) {
                                return true;
                            } else if ("asimd".equals(arch)) {
                                return true;
                            }
                        }
                        // Stops after the first features line, so any later CPU blocks are not
                        // read.
                        break;
                    }
                }
            } finally {
                reader.close();
                netstreamreader.close();
                inStream.close();
            }
        } catch (Exception e) {
            // A read failure is reported as no NEON support.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 根据前缀名过滤指定文件
     *
     */
    private class PrefixFileFilter implements FileFilter {

        public String prefix = "";

        public PrefixFileFilter(String prefix) {
            this.prefix = prefix;
        }

        @Override
        public boolean accept(File pathname) {
            // The comparison is case-sensitive.
            if (pathname.getName().startsWith(prefix)) {
                return true;
            }
            return false;
        }
    }

    /**
     * 加载so
     * @param soName 名字
     * @return 加载是否成功
     */
    public boolean loadSo(String soName) {
        String soLibraryName = soName;
        // For "abc" the folder is "abc_bak", kept separate from the app's own native library
        // directory.
        String soFolderSuffix = soName + "_bak";
        String dataDirectory = context.getFilesDir().toString();
        Logging.d(TAG, "loadSO" + soName);
        boolean result = copySoToDataLib(dataDirectory, soFolderSuffix,
                soLibraryName);
        if (result) {
            String jniName = "lib" + soLibraryName + ".so";
            // Rebuilds the same path that copySoToDataLib wrote to.
            String absLibPath = soFolderSuffix + File.separator + jniName;
            File dir = new File(dataDirectory + File.separator
                    + absLibPath);
            if (dir.exists()) {
                try {
                    Logging.d(TAG, "System.load:" + dir.toString());
                    // System.load needs an absolute path, which the files directory provides; a
                    // link failure is caught and reported as false.
                    System.load(dir.toString());
                    return true;
                } catch (UnsatisfiedLinkError e) {
                    Logging.e(TAG, e.toString());
                }
            } else {
                Logging.d(
                        TAG,
                        String.format(Locale.ENGLISH,
                                "error can't find %1$s lib in plugins_lib",
                                soLibraryName));
            }
        } else
            Logging.e(TAG,
                    String.format(Locale.ENGLISH, "error copy %1$s lib fail",
                            soLibraryName));

        // Reached on a failed copy, a missing file after the copy, or a link error.
        return false;
    }
}
