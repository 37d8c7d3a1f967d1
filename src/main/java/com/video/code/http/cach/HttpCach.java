/*
 * Manages the segment cache kept in a "calnero" folder under the app's files directory. init must
 * run first, because PATH and context stay null until then. Each cached name maps to three files:
 * the finished file, a copy with a "tx" suffix while downloading, and a "_403.txt" notes file.
 * Instance methods run on that folder: one deletes entries older than pastDueTime on a background
 * thread, one sums sizes, and getCachFile lists cached files oldest first together with their
 * total size.
 */
package com.video.code.http.cach;

import android.content.Context;

import com.calnero.util.Log_e4a;
import com.video.code.entity.VideoHlsConfigure;
import com.video.code.http.HttpRequest;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.Comparator;
import java.util.TreeSet;

public class HttpCach {

    /**
     * 1000 * 60 * 60 ms = 3,600,000 ms, i.e. one hour.
     */
    public static long pastDueTime = 1000 * 60 * 60;

    private static Context context;
    private static HttpCach httpCach;
    public static String PATH;


    public static FileOutputStream getFileOutputStream(File file) throws FileNotFoundException {
        return new FileOutputStream(file);
    }

    public static FileInputStream getFileInputStream(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    public static File getFile(String fileName){
        // PATH already ends with a separator, so names are simply appended.
        return new File(PATH+fileName);
    }

    /**
     * The "tx" suffix marks a partly downloaded file; deleteCach removes it together with the
     * finished file.
     */
    public static File getDownloadingFile(String fileName){ return  new File(PATH+fileName+"tx"); }

    public static File getNotesFile(String fileName) { return  new File(PATH+fileName+"_403.txt"); }

    /**
     * <p>获取批注信息</p>
     * @param fileName
     * @return
     */
    public static StringBuilder getNotes(String fileName) {
        // Each line is appended with "\n". A missing file or any read error yields whatever was
        // read so far, possibly an empty builder.
        StringBuilder builder = new StringBuilder();
        try (
             FileInputStream inputStream = new FileInputStream(getNotesFile(fileName))        ){
            BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
            try {
                String line;
                while ((line = br.readLine()) != null){
                    builder.append(line).append("\n");
                }
            }catch (Throwable e){
                throw e;
            }finally {
                try {br.close(); } catch (Throwable e) { }
            }
        } catch (Throwable e) {
        }
        return builder;
    }



    public static File upCach(File file,String newName){
        File newFile = new File(PATH+newName);
        // If the rename fails, the original file is returned, so the caller still holds a file
        // that exists.
        if(file.renameTo(newFile)){
            return newFile;
        }
        return file;
    }

    public static void deleteCach(String fileName){
        // Both the finished file and its partial "tx" copy are removed.
        File file = new File(PATH+fileName);
        if(file.exists()){
            file.delete();
        }
        file = new File(PATH+fileName+"tx");
        if(file.exists()){
            file.delete();
        }
    }

    public static void deleteUrlCach(String url){
        try {
            // The cache name is found by parsing the URL as an HLS configuration. Parse errors are
            // printed and nothing is deleted.
            VideoHlsConfigure configure = HttpRequest.parseUrl(url);
            deleteCach(configure.getFileName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static HttpCach init(Context _context){
        // Only the first call takes effect; the contexts passed on later calls are ignored.
        if(httpCach==null){
            httpCach = new HttpCach();
            context = _context;
            PATH = httpCach.getDiskCachePath()+File.separator+"calnero"+File.separator;
            // The folder is created on a separate thread, so code running right after init cannot
            // count on it existing yet. mkdir creates only the last level, under the app files
            // directory.
            new Thread(){
                @Override
                public void run() {
                    File file = new File(PATH);
                    if(!file.exists() && !file.mkdir()){
                        Log_e4a.d("代理服务","警告:缓存目录创建失败!请联系作者修复更新");
                    }
                }
            }.start();
        }
        return httpCach;
    }



    /**
     * <p>清理过期缓存</p>
     *
     */
    public synchronized void clearPastDueCacheFile() {
        // The work runs on a new thread, so the synchronized modifier covers only starting it. The
        // root is recreated if the sweep left it missing.
        new Thread(){
            @Override
            public void run() {
                try {
                    File file = new File(PATH);
                    deletePastDueFile(file);
                    if(!file.exists()) { file.mkdirs(); }
                    Log_e4a.i("缓存管理","缓存清除成功!");
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }


    private void deletePastDueFile(File file) {
        try {
            if(file.exists()){ //判断文件是否存在
                if(file.isFile()) {  //判断是否是文件
                    if(isPastDue(file)) file.delete();
                } else { //否则是一个目录
                    // Only children that are themselves past due are visited. A subdirectory
                    // modified within the hour is skipped with all its contents.
                    File[] files = file.listFiles(); //声明目录下所有的文件 files[];
                    if(files!=null && files.length!=0){
                        for(File f : file.listFiles()) { //遍历目录下所有的文件
                            if(isPastDue(f)) deletePastDueFile(f);//把每个文件用这个方法进行迭代
                        }
                    }
                    // The "calnero" cache root itself is never deleted, only entries under it.
                    if(isPastDue(file) && !file.getAbsolutePath().endsWith("calnero")) file.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isPastDue(File file) {
        try {
            long lastModified = file.lastModified();
            // File.lastModified returns 0 for a missing file, which makes it count as past due.
            if (System.currentTimeMillis() - lastModified > pastDueTime) {
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private boolean deleteDir(File dir) {
        try {
            if (dir != null && dir.isDirectory()) {
                // Deletes depth-first and stops at the first child that cannot be removed.
                String[] children = dir.list();
                for (int i = 0; i < children.length; i++) {
                    boolean success = deleteDir(new File(dir, children[i]));
                    if (!success) {
                        return false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dir.delete();
    }

    //获取文件夹下文件大小
    public long getFolderSize(File file) {
        long size = 0;
        try {
            // listFiles returns null for a non-directory. The exception that follows is caught and
            // the size counted so far is returned, 0 in that case.
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                // 如果是子目录则递归统计
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * <p>获取缓存文件</p>
     * @return
     */
    public Configure getCachFile(){
        TreeSet<File> fileSet = null;
        long size = 0;
        try {
            // 按最后修改时间升序排序 即最后修改时间最近的在结尾。
            fileSet = new TreeSet<File>(new Comparator<File>(){
                @Override
                public int compare(File file, File newFile) {
                    // The same file compares equal, so TreeSet.remove finds it.
                    if (file.equals(newFile)) return 0;
                    // Different files with equal timestamps compare as -1 rather than 0, so both
                    // stay in the set.
                    if (file.lastModified() > newFile.lastModified()) {
                        return 1;
                    } else {
                        return -1;
                    }
                }
            });

            File[]   files=new File(PATH).listFiles();
            for (File file:files){
                // Only plain files directly in the cache folder are counted, and .m3u8 files are
                // excluded.
                if (file.isDirectory() || file.getName().endsWith(".m3u8"))continue;
                fileSet.add(file);
                size = size + file.length();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return new Configure(fileSet,size);
    }

    /**
     * An inner class, so it can only be created through an HttpCach instance.
     */
    public class Configure{
        public Configure(TreeSet<File> fileSet,long size){
            this.fileSet = fileSet;
            this.size = size;
        }

        //缓存文件总大小
        long size;
        // 缓存目录下的文件 不含子目录和.m3u8文件
        TreeSet<File> fileSet;

        public TreeSet<File> getFileSet() {
            return fileSet;
        }

        public long getSize() {
            return size;
        }

        public void setSize(long size) {
            this.size = size;
        }
    }




    public String getDiskCachePath() {
        // Requires the context stored by init.
        return context.getFilesDir().getAbsolutePath();
    }

}
