/*
 * Wraps an Android MediaCodec video decoder for calls from native code. Calls must run in this
 * order: initVideoDecoder creates the codec, SetSurface optionally picks a render target, and
 * configVideoDecoder turns the codec-specific data into csd buffers and starts it. decodeFrame
 * then feeds one frame and drains at most one output into the native decoderPictureCB, and
 * flushVideoDecoder or closeVideoDecoder follow. Without a surface, each output frame is copied
 * into outData as planar Y, U, V. isSupport checks the device codec list for a decoder of a given
 * MIME type.
 */
package com.teltevo.mediacodec;

import android.annotation.SuppressLint;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.util.Log;
import android.view.Surface;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class AndroidMediaCodec{

	private static final String TAG = "AndroidMediaCodec"; 
    /**
     * Null until initVideoDecoder and again after closeVideoDecoder, so other methods need it
     * created first.
     */
    private MediaCodec decoder ;
    /**
     * Both arrays are fetched after start; dequeue indices point into them, and outputBuffers is
     * refetched on INFO_OUTPUT_BUFFERS_CHANGED.
     */
    ByteBuffer[] inputBuffers;
    ByteBuffer[] outputBuffers;
    /**
     * Latest output format; gives the width, height and crop rectangle for the YUV copy.
     */
    MediaFormat oFormat = null;
    /**
     * Sized from the first non-empty output buffer and reused for every later frame.
     */
    byte[] outData = null;
    int cropWidth;
    int cropHeight;
    
    /**
     * Must be set before configVideoDecoder, since configure reads it; when it is non-null, frames
     * render there and no YUV copy is made.
     */
    Surface decoderSurface = null;
 
    public void SetSurface(Surface surface){
    	decoderSurface = surface;
    }
    	
    /**
     * Returns 0 on success and -1 if no codec is returned; exceptions are rethrown unchecked
     * through sneakyThrow.
     */
    public int initVideoDecoder(String mime)
    {
    	try {
    		System.out.println("initVideoDecoder");
    		decoder  = MediaCodec.createDecoderByType(mime);
    		if(decoder == null)
    		{
    			System.out.println("no decoder" );
    			return -1;
    		}
    		return 0;
    	} catch (Throwable e) {
    		throw sneakyThrow(e);
    	}
    }
    
    /**
     * Splits csd at 00 00 00 01 start codes; a set opens only on NAL type (byte & 0x1f) 7 or 8,
     * H.264 SPS and PPS. For [start 67 ... start 68 ...], i=0 opens first=0; the second start code
     * at k stores bytes [0,k) as csd-0, and i-- revisits k to open first=k. After the loop count
     * is 1, so bytes [k,end) become csd-1.
     */
    public int configVideoDecoder(String mime,int width, int height,byte[] csd){
    	
    	MediaFormat mFormat = MediaFormat.createVideoFormat(mime,width,height);

        int i = 0;
        int count = 0;
        int start = -1,first =  -1;
        // Stopping at length-5 keeps csd[i+4] in bounds.
        for(; i < csd.length - 5; i++)
        {
        	if(csd[i] == 0 && csd[i+1] == 0 && csd[i + 2] == 0 && csd[i + 3] == 1)
        	{
        		if(first == -1)
        		{
        			if((csd[i+4] & 0x1f) == 0x7 || (csd[i + 4] & 0x1f) == 0x8)
        			{
            			first = i;
        			}
        			continue;	
        		}
        		String key = "csd-"+count;
        		mFormat.setByteBuffer(key,ByteBuffer.wrap(csd, first, i - first));
        		for (int k = first; k < i; k++) {
        			System.out.println("csd" + k + ":" + csd[k]);
				}
        		System.out.println(key + "start is" + first + "size is " + (i - first ));
        		count ++;
        		start = i;
        		first = -1;
        		// re-examine this start code so it can begin the next parameter set
        		i--;
        	}
        }
        // Adds the trailing set when fewer than two were closed in the loop; csd must hold at
        // least one start code, or start stays -1 and wrap throws.
        if(count < 2)
        {
       		String key = "csd-"+count;
    		mFormat.setByteBuffer(key,ByteBuffer.wrap(csd, start, csd.length - start));
    		System.out.println(key + "start is" + start + "size is " + (csd.length - start ));
        }
        // These loops only print bytes to standard output.
        for (int k = start; k < csd.length; k++) {
			System.out.println("csd" + k + ":" + csd[k]);
		}
        System.out.println("csd size is " + csd.length + "i is " + i);
        for (int k = 0; k < csd.length; k++) {
			System.out.println("csd" + k + ":" + csd[k]);
		}
    	// A null surface makes the codec return output in ByteBuffers instead of rendering it.
    	decoder.configure(mFormat, decoderSurface, null, 0);
		System.out.println("video deocder config ok");
		decoder.start();
		inputBuffers = decoder.getInputBuffers();
		outputBuffers = decoder.getOutputBuffers();
        return 0; 
    }
    
    /**
     * Waits up to one second (1000000 µs) for an input buffer and drops the frame with a log if
     * none is free. It then waits 10 ms for a single output, so output can lag input by several
     * calls. Always returns 0.
     */
    public int decodeFrame(byte[] data,int size,long time)
    {
        int inputBufIndex = decoder.dequeueInputBuffer(1000000);
        if (inputBufIndex >= 0) {
            ByteBuffer inputBuffer = inputBuffers[inputBufIndex];
            inputBuffer.clear();
            // size must fit the buffer's capacity, or put throws BufferOverflowException.
            inputBuffer.put(data, 0, size);
            decoder.queueInputBuffer(inputBufIndex, 0, size, time, 0);
        } else {
        	Log.e(TAG, "no input buffer");
        }
        
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        int outIndex = decoder.dequeueOutputBuffer(info, 10000);
        switch (outIndex) {
          // These status codes use up this call's single dequeue, so no frame is delivered on this
          // call.
          case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED:
              Log.d("DecodeActivity", "INFO_OUTPUT_BUFFERS_CHANGED");
              outputBuffers = decoder.getOutputBuffers();
              break;
          case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED:
              Log.d("DecodeActivity", "New format " + decoder.getOutputFormat());
              oFormat = decoder.getOutputFormat();
              break;
          case MediaCodec.INFO_TRY_AGAIN_LATER:
              Log.d("DecodeActivity", "dequeueOutputBuffer timed out!");
            break;
          default:
              // Other negative codes are ignored.
              if(outIndex < 0)
                  break;
              // The format is fetched on first use if INFO_OUTPUT_FORMAT_CHANGED was never seen.
              if(oFormat == null)
              {
                  oFormat = decoder.getOutputFormat();
              }
              if(info.size > 0 && decoderSurface == null)
              {
            	  if(outData == null)
            		  outData = new byte[info.size];
            	  
                   int w = oFormat.getInteger(MediaFormat.KEY_WIDTH);
                   int h =  oFormat.getInteger(MediaFormat.KEY_HEIGHT);
            	  
                  //TODO return yuv, need check yuv format, now only work for yuv 420p
                  int left = oFormat.getInteger("crop-left");
                  int right = oFormat.getInteger("crop-right");
                  int top = oFormat.getInteger("crop-top");
                  int bottom = oFormat.getInteger("crop-bottom");
                  // Crop bounds are inclusive: left 0 and right 1279 give a width of 1280.
                  cropWidth  = right - left + 1;
                  cropHeight = bottom - top + 1;
                  ByteBuffer buffer = outputBuffers[outIndex];
                  buffer.position(info.offset);
                  buffer.limit(info.offset + info.size);
                  // Plane sizes use the full w and h, but source offsets use the crop size. For
                  // 1280x720 with full crop: Y is 921600 bytes, U 230400 from offset 921600, and V
                  // from 1152000. w / 2 * h / 2 evaluates as ((w/2)*h)/2.
                  int yPlanesize = w * h;
                  int uPlanesize = w / 2 * h / 2;
                  int vPlanesize = uPlanesize;
                  int yPlaneposition = 0;
                  int uPlaneposition = cropWidth * cropHeight;
                  int vPlaneposition = uPlaneposition + cropWidth / 2 * cropHeight / 2;
                  
                  // outData ends up holding Y, then U, then V, back to back at full-size offsets.
                  buffer.get(outData, yPlaneposition, yPlanesize);
                  buffer.position(info.offset + uPlaneposition);
                  buffer.get(outData, yPlanesize, uPlanesize);
                  
                  buffer.position(info.offset + vPlaneposition);
                  buffer.get(outData, yPlanesize + uPlanesize, vPlanesize);
                  System.out.println("cropWidth " + cropWidth + "cropHeight" + cropHeight);
              }
              // Runs for every real output index, including surface mode, where outData may still
              // be null and the crop values keep their last (initially 0) values.
              decoderPictureCB(outData,info.presentationTimeUs,info.flags,outIndex,cropWidth,cropHeight);
              // Passing true renders the buffer to the surface when one is configured.
              decoder.releaseOutputBuffer(outIndex, true);
        }    	
    	return 0;
    }
    
    
    public void flushVideoDecoder()
    {
    	// Discards queued input and pending output; buffer indices obtained earlier are no longer
    	// valid.
    	decoder.flush();
    }
    
    public void closeVideoDecoder()
    {
    	// After this, initVideoDecoder must run again before any other decoder call.
    	inputBuffers = null;
    	outputBuffers = null;
    	decoder.stop();
    	decoder.release();
    	decoder = null;
    }
    
    /**
     * Returns false without a surface. Otherwise it finds the first non-encoder codec listing
     * exactly this MIME type. Any non-AVC match returns true; for AVC it returns true only if some
     * profile entry is High profile.
     */
    @SuppressLint("NewApi")
	public boolean isSupport(String mimeType) {

        MediaCodecInfo codecInfo = null;
        int codecCount = MediaCodecList.getCodecCount();
        boolean found = false;
        int supportColor = 0;
        boolean recommendsHighProfile = false;
        if(decoderSurface == null)
        	return false;
        
        for (int i = 0; i < codecCount; i++) {
            codecInfo = MediaCodecList.getCodecInfoAt(i);
            if(codecInfo.isEncoder())
            {
            	continue;
            }
            String[] supportedTypes = codecInfo.getSupportedTypes();
            for (int j = 0; j < supportedTypes.length; j++) {
              if (supportedTypes[j].equals(mimeType)) {
            	  System.out.println("found");
            	  found = true;
            	  break;
              }
            }
            if (found == true)
              break;
        }
        // codecInfo is the matching codec only when found is true; otherwise it is the last entry
        // checked.
        Log.d(TAG, "Found " + codecInfo.getName() + " supporting " + mimeType);
        if(found == false)
        	return false;
        
        // non AVC mediacodec , need adjust to support more
        if(!mimeType.equals("video/avc"))
        	return true;
        
        MediaCodecInfo.CodecCapabilities capabilities = codecInfo.getCapabilitiesForType("video/avc");
        for (int i = 0; i < capabilities.profileLevels.length; i++) {
          switch (capabilities.profileLevels[i].profile) {
            case MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline:
              Log.d(TAG, "AVCProfileBaseline");
               break;
            case MediaCodecInfo.CodecProfileLevel.AVCProfileMain:
              Log.d(TAG, "AVCProfileMain");
              break;
            case MediaCodecInfo.CodecProfileLevel.AVCProfileExtended:
              Log.d(TAG, "AVCProfileExtended");
              break;
            case MediaCodecInfo.CodecProfileLevel.AVCProfileHigh:
              Log.d(TAG, "AVCProfileHigh");
              // One High-profile entry in any position is enough to make the AVC result true.
              recommendsHighProfile = true;
              break;
            default:
              Log.d(TAG, "avc profile " + capabilities.profileLevels[i].profile);
              break;
          }
          switch (capabilities.profileLevels[i].level) {
            case MediaCodecInfo.CodecProfileLevel.AVCLevel1:
              Log.d(TAG, "AVCLevel1");
              break;
            case MediaCodecInfo.CodecProfileLevel.AVCLevel1b:
              Log.d(TAG, "AVCLevel1b");
              break;
            case MediaCodecInfo.CodecProfileLevel.AVCLevel11:
              Log.d(TAG, "AVCLevel11");
              break;
            case MediaCodecInfo.CodecProfileLevel.AVCLevel12:
              Log.d(TAG, "AVCLevel12");
              break;
            case MediaCodecInfo.CodecProfileLevel.AVCLevel13:
              Log.d(TAG, "AVCLevel13");
              break;
            case MediaCodecInfo.CodecProfileLevel.AVCLevel2:
              Log.d(TAG, "AVCLevel2");
              break;
            case MediaCodecInfo.CodecProfileLevel.AVCLevel21:
              Log.d(TAG, "AVCLevel21");
              break;
            case MediaCodecInfo.CodecProfileLevel.AVCLevel22:
              Log.d(TAG, "AVCLevel22");
              break;
            case MediaCodecInfo.CodecProfileLevel.AVCLevel3:
              Log.d(TAG, "AVCLevel3");
              break;
            case MediaCodecInfo.CodecProfileLevel.AVCLevel31:
              Log.d(TAG, "AVCLevel31");
              break;
            case MediaCodecInfo.CodecProfileLevel.AVCLevel32:
              Log.d(TAG, "AVCLevel32");
              break;
            case MediaCodecInfo.CodecProfileLevel.AVCLevel4:
              Log.d(TAG, "AVCLevel4");
              break;
            case MediaCodecInfo.CodecProfileLevel.AVCLevel41:
              Log.d(TAG, "AVCLevel41");
              break;
            case MediaCodecInfo.CodecProfileLevel.AVCLevel42:
              Log.d(TAG, "AVCLevel42");
              break;
            case MediaCodecInfo.CodecProfileLevel.AVCLevel5:
              Log.d(TAG, "AVCLevel5");
              break;
            case MediaCodecInfo.CodecProfileLevel.AVCLevel51:
              Log.d(TAG, "AVCLevel51");
              break;
            default:
              Log.d(TAG, "avc level " + capabilities.profileLevels[i].level);
              break;
          }
        }
        // Color formats are only logged; supportColor is set only for the TI format and never
        // affects the return value.
        for (int i = 0; i < capabilities.colorFormats.length; i++) {
          int format = capabilities.colorFormats[i];
          switch (format) {
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar:
              Log.d(TAG, "COLOR_FormatYUV420Planar");
              break;
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedPlanar:
              Log.d(TAG, "COLOR_FormatYUV420PackedPlanar");
              break;
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar:
              Log.d(TAG, "COLOR_FormatYUV420SemiPlanar");
              break;
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedSemiPlanar:
              Log.d(TAG, "COLOR_FormatYUV420PackedSemiPlanar");
              break;
            case MediaCodecInfo.CodecCapabilities.COLOR_TI_FormatYUV420PackedSemiPlanar:
              Log.d(TAG, "COLOR_TI_FormatYUV420PackedSemiPlanar");
              supportColor = format;
              break;
            default:
              Log.d(TAG, "Skipping unsupported color format " + format);
              break;
          }
        }
        Log.d(TAG, "color format " + supportColor);
        return found && recommendsHighProfile;
    }
    
    /**
     * Implemented natively; decodeFrame calls it with each output frame and its crop size.
     */
    public native void decoderPictureCB(byte[] picture, long time , int flag , int outIndex , int crop_w ,int crop_h);
    public native void initJniInterface();

    // rethrows a checked exception without wrapping or declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
