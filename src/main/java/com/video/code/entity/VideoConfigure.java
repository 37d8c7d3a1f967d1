/*
 * Base for a proxied video request. The constructor Base64-decodes the value after '&source=' into
 * the source address, MD5-hashes it into urlMd5, and takes the '&xy=' value as xyMd5. It also
 * holds the client output stream, and closes it before throwing when the decoded source is empty.
 * Subclasses supply getSuffix, and getFileName joins urlMd5 with that suffix to name the cache
 * file.
 */
package com.video.code.entity;

import com.video.code.util.Base64Util;
import com.video.code.util.Md5Util;
import com.video.code.util.StringUtils;

import java.io.BufferedOutputStream;
import java.io.IOException;

public abstract class VideoConfigure {
    protected String xyMd5;
    protected  String urlMd5;
    protected String source;
    private BufferedOutputStream outputStream;
    public VideoConfigure(String url,BufferedOutputStream outputStream) throws Exception {
        this.outputStream=outputStream;
        source=new String(Base64Util.decode(StringUtils.subString(url , "&source=")));
        if (StringUtils.isEmpty(source)){
            outputStream.close();
            throw new Exception("源地址错误!"+ url);
        }
        urlMd5=Md5Util.strToMD5(source);
        xyMd5=StringUtils.subString(url , "&xy=", "&");
    }
    public void close(){
        if (outputStream!=null){
            try {
                outputStream.close();
                // Nulling the field makes any later close() call a no-op.
                outputStream=null;
            }catch (IOException ignore){}
        }
    }
    public BufferedOutputStream getOutputStream() {
        return outputStream;
    }
    protected  String fileName;
    public String getFileName() {
        return urlMd5+ getSuffix();
    }
    public String getXyMd5() {
        return xyMd5;
    }
    public String getUrlMd5() {
        return urlMd5;
    }
    public String getSource() {
        return source;
    }

    public  abstract String getSuffix();
}
