package com.media.vip;

import android.view.KeyEvent;

import com.e4a.runtime.annotations.SimpleDataElement;
import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.components.impl.android.AESu89e3u5bc6u7c7bu5e93.AESu89e3u5bc6;
import com.e4a.runtime.components.impl.android.AESu89e3u5bc6u7c7bu5e93.AESu89e3u5bc6Impl;
import com.e4a.runtime.components.impl.android.JSONu64cdu4f5cu7c7bu5e93.JSONu64cdu4f5c;
import com.e4a.runtime.components.impl.android.JSONu64cdu4f5cu7c7bu5e93.JSONu64cdu4f5cImpl;
import com.e4a.runtime.components.impl.android.n1.u6309u94ae;
import com.e4a.runtime.components.impl.android.n1.u6309u94aeImpl;
import com.e4a.runtime.components.impl.android.n12.u65f6u949f;
import com.e4a.runtime.components.impl.android.n12.u65f6u949fImpl;
import com.e4a.runtime.components.impl.android.n18.u5217u8868u6846;
import com.e4a.runtime.components.impl.android.n18.u5217u8868u6846Impl;
import com.e4a.runtime.components.impl.android.n3.u6807u7b7e;
import com.e4a.runtime.components.impl.android.n3.u6807u7b7eImpl;
import com.e4a.runtime.components.impl.android.n30.u56feu7247u5217u8868u6846;
import com.e4a.runtime.components.impl.android.n30.u56feu7247u5217u8868u6846Impl;
import com.e4a.runtime.components.impl.android.n4.u56feu7247u6846;
import com.e4a.runtime.components.impl.android.n4.u56feu7247u6846Impl;
import com.e4a.runtime.components.impl.android.n42.u591au7ebfu7a0b;
import com.e4a.runtime.components.impl.android.n42.u591au7ebfu7a0bImpl;
import com.e4a.runtime.components.impl.android.u5982u610fu8c03u7528u7cfbu7edfu64adu653eu7c7bu5e93.u5982u610fu8c03u7528u7cfbu7edfu64adu653e;
import com.e4a.runtime.components.impl.android.u5982u610fu8c03u7528u7cfbu7edfu64adu653eu7c7bu5e93.u5982u610fu8c03u7528u7cfbu7edfu64adu653eImpl;
import com.e4a.runtime.components.impl.android.u7a97u53e3Impl;
import com.e4a.runtime.components.impl.android.multicoreplayer.u968fu7f18_u591au6838u64adu653eu5668;
import com.e4a.runtime.components.impl.android.multicoreplayer.u968fu7f18_u591au6838u64adu653eu5668Impl;
import com.e4a.runtime.components.impl.android.weymzgu7c7bu5e93.weymzg;
import com.e4a.runtime.components.impl.android.weymzgu7c7bu5e93.weymzgImpl;
import com.e4a.runtime.components.u7a97u53e3;
import com.e4a.runtime.parameters.BooleanReferenceParameter;
import com.e4a.runtime.u52a0u5bc6u64cdu4f5c;
import com.e4a.runtime.u5e94u7528u64cdu4f5c;
import com.e4a.runtime.u6570u7ec4u64cdu4f5c;
import com.e4a.runtime.u6587u672cu64cdu4f5c;
import com.e4a.runtime.u7b97u672fu8fd0u7b97;
import com.e4a.runtime.u7cfbu7edfu76f8u5173u7c7b;
import com.e4a.runtime.u7f16u7801u8f6cu6362u7c7b;
import com.e4a.runtime.u7f51u7edcu64cdu4f5c;
import com.e4a.runtime.u8f6cu6362u64cdu4f5c;
import com.e4a.runtime.variants.ArrayVariant;
import com.e4a.runtime.variants.ByteVariant;
import com.e4a.runtime.variants.DoubleVariant;
import com.e4a.runtime.variants.IntegerVariant;

@SimpleObject
public class iA4A0AFCA4FA4A0AFCA4FA2B5A7D59D149EE80 extends u7a97u53e3Impl {
	@SimpleDataElement
	public static u7a97u53e3 iA4A0AFCA4FA4A0AFCA4FA2B5A7D59D149EE80;
	@SimpleDataElement
	public u6309u94ae portraitButton;
	@SimpleDataElement
	public u5982u610fu8c03u7528u7cfbu7edfu64adu653e 如意调用系统播放1;
	@SimpleDataElement
	public u6309u94ae toggleButton;
	@SimpleDataElement
	public u56feu7247u5217u8868u6846 iDDACD6BCD1C0A1FDAFE2219D149EE80;
	@SimpleDataElement
	public JSONu64cdu4f5c jsonParser;
	@SimpleDataElement
	public u591au7ebfu7a0b iA6F0DFCFA3DC4FD1C0A1FD9D149EE80;
	@SimpleDataElement
	public int 倒计时;
	@SimpleDataElement
	public u6807u7b7e hintLabel;
	@SimpleDataElement
	public u6807u7b7e timeLabel;
	@SimpleDataElement
	public u65f6u949f hideTimer;
	@SimpleDataElement
	public u5217u8868u6846 listBox;
	@SimpleDataElement
	public u65f6u949f clockTimer;
	@SimpleDataElement
	public weymzg instantPlayer;
	@SimpleDataElement
	public u591au7ebfu7a0b 多线程_播放;
	@SimpleDataElement
	public int 轮播数量;
	@SimpleDataElement
	public u968fu7f18_u591au6838u64adu653eu5668 随缘_多核播放器1;
	@SimpleDataElement
	public AESu89e3u5bc6 aesCipher;
	@SimpleDataElement
	public u56feu7247u5217u8868u6846 iDDACD6BCD1C0A1FDAFE2229D149EE80;
	@SimpleDataElement
	public u6309u94ae mobileButton;
	@SimpleDataElement
	public u56feu7247u6846 imageView;

	/**
	 * Runs each time this window becomes active, so every entry re-picks the playback path and
	 * refetches the list.
	 */
	public void iA4A0AFCA4FA4A0AFCA4FA2B5A7D59D149EE80$切换完毕(){
		u7cfbu7edfu76f8u5173u7c7b.置状态栏颜色(0xff000000);
		iDDACD6BCD1C0A1FDAFE2229D149EE80.获取焦点();
		// The search starts at position 1, so a return of -1 means the marker is absent; only then
		// is the string left untouched.
		if((u6587u672cu64cdu4f5c.寻找文本(u516cu7528u6a21u5757.播放地址,"&index=888",1))!=-1){
			// Every occurrence of the marker is stripped before any play method reads the address.
			u516cu7528u6a21u5757.播放地址=u6587u672cu64cdu4f5c.子文本替换(u516cu7528u6a21u5757.播放地址,"&index=888","");
		}
		// 按来源窗口选择播放方式
		if(u516cu7528u6a21u5757.pageKey.equals("iA4A0AFCA4FA4A0AFCA4FD6BCD9DCD1C0A1FD9D149EE80")){
			协议播放();
		}else if(u516cu7528u6a21u5757.pageKey.equals("iA4A0AFCA4FA4A0AFCA4FDBC1DBE79D149EE80")){
			协议播放();
		}else if(u516cu7528u6a21u5757.pageKey.equals("iA4A0AFCA4FA4A0AFCA4FA0A5DDE89D149EE80")){
			协议播放();
		}else if(u516cu7528u6a21u5757.pageKey.equals("iA4A0AFCA4FA4A0AFCA4FD9B7AAEC9D149EE80")){
			骚狐播放();
		}else if(u516cu7528u6a21u5757.pageKey.equals("iA4A0AFCA4FA4A0AFCA4FA2CDD1E122229D149EE80")){
			协议播放();
		}else if(u516cu7528u6a21u5757.pageKey.equals("iA4A0AFCA4FA4A0AFCA4FA2CDD1E19D149EE80")){
			草协议播放();
		}else if(u516cu7528u6a21u5757.pageKey.equals("iA4A0AFCA4FA4A0AFCA4FA2CDD1E19D149EE8033")){
			草协3议播放();
		}else if(u516cu7528u6a21u5757.pageKey.equals("iA4A0AFCA4FA4A0AFCA4FA2CDD1E1D1E19D149EE80")){
			草协议播放();
		}else if(u516cu7528u6a21u5757.pageKey.equals("iA4A0AFCA4FA4A0AFCA4FC0B1C6FD9D149EE80")){
			小猪协议播放();
		}else{
			执行播放();
		}
		// The list is cleared before the async fetch, so a slow response never lands on top of
		// stale items.
		iDDACD6BCD1C0A1FDAFE2219D149EE80.清空项目();
		
		// The page number is random in 1..100 on each entry, so the list differs between visits.
		iA6F0DFCFA3DC4FD1C0A1FD9D149EE80.开始取网页源码2(u516cu7528u6a21u5757.baseUrl+"?page="+Integer.toString(u7b97u672fu8fd0u7b97.取随机数(1,100)),"UTF-8");
		
		
	}
	/**
	 * This is the default path. It sets no custom headers and loads the address as M3U8 with a
	 * start offset of 0.
	 */
	public  void  执行播放(){
		随缘_多核播放器1.设置_封面URL(u516cu7528u6a21u5757.播放图片);
		随缘_多核播放器1.设置_视频地址M3U8(u516cu7528u6a21u5757.播放标题,u516cu7528u6a21u5757.播放地址,0);
		随缘_多核播放器1.控制_播放();
	}
	/**
	 * The headers must be set before the address is loaded, so the first request already carries
	 * them.
	 */
	public  void  协议播放(){
		随缘_多核播放器1.设置_封面URL(u516cu7528u6a21u5757.播放图片);
		随缘_多核播放器1.设置_协议3(u516cu7528u6a21u5757.播放地址,u516cu7528u6a21u5757.requestHeaders);
		随缘_多核播放器1.设置_视频地址M3U8(u516cu7528u6a21u5757.播放标题,u516cu7528u6a21u5757.播放地址,0);
		
		随缘_多核播放器1.控制_播放();

	}
	/**
	 * This uses a fixed Referer line followed by refererHeaders. The newline separates the header
	 * lines, so refererHeaders should hold whole header lines. The address goes through the proxy
	 * load call rather than the plain M3U8 call.
	 */
	public  void  草协议播放(){
		随缘_多核播放器1.设置_协议3(u516cu7528u6a21u5757.播放地址,"Referer: https://app.nova-traffic-1688.com\n"+u516cu7528u6a21u5757.refererHeaders);
		随缘_多核播放器1.设置_视频代理加速(u516cu7528u6a21u5757.播放标题,u516cu7528u6a21u5757.播放地址,0);
		
		随缘_多核播放器1.控制_播放();

	}
	/**
	 * This is the same as 草协议播放 except it appends refererHeaders2.
	 */
	public  void  草协3议播放(){
		随缘_多核播放器1.设置_协议3(u516cu7528u6a21u5757.播放地址,"Referer: https://app.nova-traffic-1688.com\n"+u516cu7528u6a21u5757.refererHeaders2);
		随缘_多核播放器1.设置_视频代理加速(u516cu7528u6a21u5757.播放标题,u516cu7528u6a21u5757.播放地址,0);
		
		随缘_多核播放器1.控制_播放();

	}
	/**
	 * This is the same as 草协议播放 except it appends searchHeaders. Like the other proxy paths, it
	 * sets no cover image.
	 */
	public  void  骚狐播放(){
		随缘_多核播放器1.设置_协议3(u516cu7528u6a21u5757.播放地址,"Referer: https://app.nova-traffic-1688.com\n" + u516cu7528u6a21u5757.searchHeaders);
		随缘_多核播放器1.设置_视频代理加速(u516cu7528u6a21u5757.播放标题,u516cu7528u6a21u5757.播放地址,0);
		
		随缘_多核播放器1.控制_播放();

	}
	/**
	 * This matches 协议播放 but passes a separate header string.
	 */
	public  void  小猪协议播放(){
		随缘_多核播放器1.设置_封面URL(u516cu7528u6a21u5757.播放图片);
		随缘_多核播放器1.设置_协议3(u516cu7528u6a21u5757.播放地址,u516cu7528u6a21u5757.小猪播放协议头);
		随缘_多核播放器1.设置_视频地址M3U8(u516cu7528u6a21u5757.播放标题,u516cu7528u6a21u5757.播放地址,0);
		
		随缘_多核播放器1.控制_播放();
	}
	/**
	 * Only the Android back key is handled. Other keys are ignored and intercept is never set.
	 */
	public void iA4A0AFCA4FA4A0AFCA4FA2B5A7D59D149EE80$按下某键(final int keyCode,final BooleanReferenceParameter intercept){
		switch(keyCode){
			case KeyEvent.KEYCODE_BACK:{
				//返回
				返回();
				break;
			}
		}
	}
	/**
	 * The first back press only leaves fullscreen. A second press stops playback, stops both
	 * timers and restores the status bar colour. It then returns to the window named by pageKey,
	 * so pageKey must still name a loaded window here.
	 */
	public  void  返回(){
		if(随缘_多核播放器1.取_是否全屏()){
			随缘_多核播放器1.控制_退出全屏();

		}else{
			随缘_多核播放器1.控制_停止();
			hideTimer.时钟周期(0);

			clockTimer.时钟周期(0);

			u7cfbu7edfu76f8u5173u7c7b.置状态栏颜色(0xff03a4b3);
			u5e94u7528u64cdu4f5c.切换窗口((u7a97u53e3)u5e94u7528u64cdu4f5c.读取窗口(u516cu7528u6a21u5757.pageKey));
		}
	}

	/**
	 * The player container is shown and its core is chosen before any play call can happen in
	 * 切换完毕.
	 */
	public void iA4A0AFCA4FA4A0AFCA4FA2B5A7D59D149EE80$创建完毕(){
		随缘_多核播放器1.容器_是否显示(true);
		初始化播放器();
		hintLabel.可视(false);
		hintLabel.置背景图片(R.drawable.daojishi);
		// Both image lists use one placeholder drawable for the loading, failed and empty states.
		// The fourth argument differs between the lists, 15 versus 30.
		iDDACD6BCD1C0A1FDAFE2219D149EE80.初始化下载引擎(R.drawable.img_default_zw_21,R.drawable.img_default_zw_21,R.drawable.img_default_zw_21,15,false);
		iDDACD6BCD1C0A1FDAFE2219D149EE80.缩略显示内容(true);
		iDDACD6BCD1C0A1FDAFE2229D149EE80.初始化下载引擎(R.drawable.img_default_zw_22,R.drawable.img_default_zw_22,R.drawable.img_default_zw_22,30,false);
		iDDACD6BCD1C0A1FDAFE2229D149EE80.自动拉伸高度(true);

	}

	/**
	 * Playback pauses when the app goes to the background. Nothing here resumes it.
	 */
	public void iA4A0AFCA4FA4A0AFCA4FA2B5A7D59D149EE80$程序被暂停(){
		随缘_多核播放器1.控制_暂停();
	}
	/**
	 * The core is fixed to index 1, and this must run before the first load.
	 */
	public  void  初始化播放器(){
		随缘_多核播放器1.设置_播放器内核(1);
	}
	/**
	 * The toast shows only when the intercept flag is already set on entry. The handler never
	 * changes the flag.
	 */
	public void 随缘_多核播放器1$视频_播放出错(final BooleanReferenceParameter intercept,String path,String error,final int code,final long time,final long totalTime){
		if(intercept.get()){
			u5e94u7528u64cdu4f5c.弹出提示("播放错误");
		}

	}
	/**
	 * This places timeLabel inside the player after layout, because the size is only known then.
	 * For example, with width 1080 and a label height of 100: 宽度 = 180, 左边 = 720, and 顶边 = height
	 * - 50 - 100 = height - 150.
	 */
	public void 随缘_多核播放器1$播放器_绘制完毕(int width,int height){
		double 宽度;
		宽度=width/6.0;
		int 左边;
		左边=DoubleVariant.getDoubleVariant(宽度).mul(ByteVariant.getByteVariant((byte) 4)).getInteger();
		int 顶边;
		顶边=IntegerVariant.getIntegerVariant(height).sub(DoubleVariant.getDoubleVariant(timeLabel.高度()/2.0)).sub(IntegerVariant.getIntegerVariant(timeLabel.高度())).getInteger();
		// 把时间标签移入播放器容器
		随缘_多核播放器1.容器_移动控件(timeLabel,(int)宽度,timeLabel.高度(),左边,顶边);
	}
	 public iA4A0AFCA4FA4A0AFCA4FA2B5A7D59D149EE80(){
		 com.e4a.runtime.Objects.initializeProperties(this);
	 	$define() ;
	}
	/**
	 * The value is in milliseconds. Progress must pass this point before the end check can stop
	 * playback.
	 */
	@SimpleDataElement
	public long 片头=(1 * 1000);
	/**
	 * The value is in milliseconds. Playback stops once 0 < remaining ≤ this value.
	 */
	@SimpleDataElement
	public long 片尾=(1 * 1000);
	public void 随缘_多核播放器1$视频_进度发生改变(final int p,final long cur,final long total,final int bufferPercent){
		long 时差;
		时差=total-cur;
		// 剩余时长进入片尾范围时停止播放
		if(时差>0 && 时差<=片尾 && cur>片头){
			随缘_多核播放器1.控制_停止();

		}

	}



	/**
	 * This rebuilds the small list from listSource. Each <urls> block gives one item: the image
	 * and name form the visible entry, and the url is stored as its tag for a later click.
	 */
	public void 极速播放(){
		iDDACD6BCD1C0A1FDAFE2229D149EE80.清空项目();
		String[] 数组;
		数组=u6587u672cu64cdu4f5c.取指定文本(u516cu7528u6a21u5757.listSource,"<urls>","</urls>");
		// An empty result gives 成员数 = 0, so the loop body never runs.
		for(int i=0,成员数=(u6570u7ec4u64cdu4f5c.取数组成员数(ArrayVariant.getArrayVariant(数组)));i<=成员数-1;i++){
			String url;
			url=u6587u672cu64cdu4f5c.取指定文本2(数组[i],"<url>","</url>");
			String img;
			img=u6587u672cu64cdu4f5c.取指定文本2(数组[i],"<img>","</img>");

			String n;
			n=u6587u672cu64cdu4f5c.取指定文本2(数组[i],"<name>","</name>");
			iDDACD6BCD1C0A1FDAFE2229D149EE80.添加项目(img,n);
			// The tag index is the count minus 1, so it points at the item just added.
			iDDACD6BCD1C0A1FDAFE2229D149EE80.置项目标记(iDDACD6BCD1C0A1FDAFE2229D149EE80.取项目数()-1,url);
		}
	}

	/**
	 * The response must be Base64 AES/CBC ciphertext, using the Base64-decoded aesKey and aesIv.
	 * The plaintext goes from UTF-8 bytes through UCS2 decoding to give JSON with the path
	 * rescont.data.
	 */
	public void iA6F0DFCFA3DC4FD1C0A1FD9D149EE80$取网页源码2完毕(String source){
		// The sourceId check only adds the fast list. The main list below is built either way.
		if(u516cu7528u6a21u5757.sourceId.equals("id")){

			极速播放();
		}

		// 返回内容为 BASE64 编码的 AES 密文
		source=u7f16u7801u8f6cu6362u7c7b.UCS2解码(u8f6cu6362u64cdu4f5c.字节到文本(aesCipher.解密(u52a0u5bc6u64cdu4f5c.BASE64解码(source),u52a0u5bc6u64cdu4f5c.BASE64解码(u516cu7528u6a21u5757.aesKey),u52a0u5bc6u64cdu4f5c.BASE64解码(u516cu7528u6a21u5757.aesIv),"AES","AES/CBC/PKCS5Padding"),"utf-8"));

		iDDACD6BCD1C0A1FDAFE2219D149EE80.获取焦点();
		Object 数组VIDEO;
		// Each array item becomes one entry: the cover URL is imageBaseUrl plus the url field from
		// coverbase64, and the id is stored as the tag.
		数组VIDEO=jsonParser.取数组(jsonParser.取对象(jsonParser.解析(source),"rescont"),"data");
		for(int i=0,成员数=(jsonParser.取数组内成员数(数组VIDEO));i<=成员数-1;i++){
			Object item;
			item=jsonParser.取数组内对象(数组VIDEO,i);
			String id;
			id=jsonParser.取文本值(item,"id");
			String img;
			img=u7f51u7edcu64cdu4f5c.JSON解析(jsonParser.取文本值(item,"coverbase64"),"","url",1);
			String title;
			title=jsonParser.取文本值(item,"title");

			iDDACD6BCD1C0A1FDAFE2219D149EE80.添加项目(u516cu7528u6a21u5757.imageBaseUrl+img,title);

			iDDACD6BCD1C0A1FDAFE2219D149EE80.置项目标记(iDDACD6BCD1C0A1FDAFE2219D149EE80.取项目数()-1,id);
		}
		


	}

	/**
	 * Playback uses the url stored as the tag at add time, not the displayed name.
	 */
	public void iDDACD6BCD1C0A1FDAFE2229D149EE80$表项被单击(final int position){
		instantPlayer.立即播放(iDDACD6BCD1C0A1FDAFE2229D149EE80.取项目标记(position));
	}
	/**
	 * The cover and title are saved first, because the play response only carries the address.
	 */
	public void iDDACD6BCD1C0A1FDAFE2219D149EE80$表项被单击(final int position){
		u516cu7528u6a21u5757.播放图片=iDDACD6BCD1C0A1FDAFE2219D149EE80.取项目图片(position);
		u516cu7528u6a21u5757.播放标题=iDDACD6BCD1C0A1FDAFE2219D149EE80.取项目标题(position);
		
		// The request uses the item's id tag. The reply is handled in 多线程_播放$取网页源码2完毕.
		多线程_播放.开始取网页源码2(u516cu7528u6a21u5757.baseUrl+"play.php?id="+iDDACD6BCD1C0A1FDAFE2219D149EE80.取项目标记(position),"UTF-8");
		
		
	}

	public void 多线程_播放$取网页源码2完毕(String source){
		// 解密后从 rescont 中取出 videopath
		u516cu7528u6a21u5757.播放地址=u7f51u7edcu64cdu4f5c.JSON解析(u7f16u7801u8f6cu6362u7c7b.UCS2解码(u8f6cu6362u64cdu4f5c.字节到文本(aesCipher.解密(u52a0u5bc6u64cdu4f5c.BASE64解码(source),u52a0u5bc6u64cdu4f5c.BASE64解码(u516cu7528u6a21u5757.aesKey),u52a0u5bc6u64cdu4f5c.BASE64解码(u516cu7528u6a21u5757.aesIv),"AES","AES/CBC/PKCS5Padding"),"utf-8")),"rescont","videopath",2);
		随缘_多核播放器1.设置_视频地址M3U8(u516cu7528u6a21u5757.播放标题,u516cu7528u6a21u5757.播放地址,0);

		随缘_多核播放器1.控制_播放();
	}

	/**
	 * The video is cleared on completion, so replaying needs a new load.
	 */
	public void 随缘_多核播放器1$视频_播放完毕(String path,final int code){
		随缘_多核播放器1.控制_清除视频();
	}
	/**
	 * On a warning, the player redraws and then resumes; the order matters so that play runs on
	 * the redrawn surface.
	 */
	public void 随缘_多核播放器1$播放器_警告(){
		随缘_多核播放器1.播放器_重绘();
		随缘_多核播放器1.控制_播放();
	}


	/**
	 * This builds every component and sizes it from screen fractions. Height uses the screen
	 * height without the navigation bar, minus the status bar. Several controls have a left
	 * fraction above 1, which places them off screen to the right.
	 */
	public void $define() {
		iA4A0AFCA4FA4A0AFCA4FA2B5A7D59D149EE80=this;
		iA4A0AFCA4FA4A0AFCA4FA2B5A7D59D149EE80.标题("E4A");
		iA4A0AFCA4FA4A0AFCA4FA2B5A7D59D149EE80.背景颜色(0xffffffff);
		iA4A0AFCA4FA4A0AFCA4FA2B5A7D59D149EE80.布局(IntegerVariant.getIntegerVariant(4));
		iA4A0AFCA4FA4A0AFCA4FA2B5A7D59D149EE80.显示方式(1);
		iA4A0AFCA4FA4A0AFCA4FA2B5A7D59D149EE80.可否滚动(false) ;
		{
			u6309u94aeImpl 按钮Impl = new u6309u94aeImpl(iA4A0AFCA4FA4A0AFCA4FA2B5A7D59D149EE80);
			com.e4a.runtime.Objects.initializeProperties(按钮Impl);
			this.portraitButton=按钮Impl;
			portraitButton.左边(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(1.425).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));
			portraitButton.顶边(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.475).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏()-u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));
			portraitButton.宽度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.35).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));
			portraitButton.高度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.07).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏()-u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));
			portraitButton.标题("竖屏播放");
			portraitButton.字体颜色(0xffffffff);
			portraitButton.粗体(false);
			portraitButton.斜体(false);
			portraitButton.对齐方式(7);
			portraitButton.字体大小(9.0f);
			portraitButton.图片2(R.drawable.anniu);
			portraitButton.按下图片("");
			portraitButton.弹起图片("");
			portraitButton.可用(true);
			portraitButton.透明度(255);
			portraitButton.可视(false);
		}
		{
			u5982u610fu8c03u7528u7cfbu7edfu64adu653eImpl 如意调用系统播放Impl = new u5982u610fu8c03u7528u7cfbu7edfu64adu653eImpl(iA4A0AFCA4FA4A0AFCA4FA2B5A7D59D149EE80);
			com.e4a.runtime.Objects.initializeProperties(如意调用系统播放Impl);
			this.如意调用系统播放1=如意调用系统播放Impl;
		}
		{
			u6309u94aeImpl 按钮Impl = new u6309u94aeImpl(iA4A0AFCA4FA4A0AFCA4FA2B5A7D59D149EE80);
			com.e4a.runtime.Objects.initializeProperties(按钮Impl);
			this.toggleButton=按钮Impl;
			toggleButton.左边(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.325).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));
			toggleButton.顶边(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.897).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏()-u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));
			toggleButton.宽度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.1).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));
			toggleButton.高度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.053).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏()-u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));
			toggleButton.标题("");
			toggleButton.字体颜色(0xff000000);
			toggleButton.粗体(false);
			toggleButton.斜体(false);
			toggleButton.对齐方式(7);
			toggleButton.字体大小(9.0f);
			toggleButton.图片("toggle.png");
			toggleButton.按下图片("");
			toggleButton.弹起图片("");
			toggleButton.可用(true);
			toggleButton.透明度(255);
			toggleButton.可视(true);
		}
		{
			u56feu7247u5217u8868u6846Impl 图片列表框Impl = new u56feu7247u5217u8868u6846Impl(iA4A0AFCA4FA4A0AFCA4FA2B5A7D59D149EE80);
			com.e4a.runtime.Objects.initializeProperties(图片列表框Impl);
			this.iDDACD6BCD1C0A1FDAFE2219D149EE80=图片列表框Impl;
			iDDACD6BCD1C0A1FDAFE2219D149EE80.左边(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(1.475).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));
			iDDACD6BCD1C0A1FDAFE2219D149EE80.顶边(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.154).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏()-u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));
			iDDACD6BCD1C0A1FDAFE2219D149EE80.宽度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.75).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));
			iDDACD6BCD1C0A1FDAFE2219D149EE80.高度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.563).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏()-u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));
			iDDACD6BCD1C0A1FDAFE2219D149EE80.背景颜色(0xffffffff);
			iDDACD6BCD1C0A1FDAFE2219D149EE80.字体大小(9.0f);
			iDDACD6BCD1C0A1FDAFE2219D149EE80.字体颜色(0xff000000);
			iDDACD6BCD1C0A1FDAFE2219D149EE80.列数(2);
			iDDACD6BCD1C0A1FDAFE2219D149EE80.行间距(5);
			iDDACD6BCD1C0A1FDAFE2219D149EE80.列间距(5);
			iDDACD6BCD1C0A1FDAFE2219D149EE80.图片宽度(180);
			iDDACD6BCD1C0A1FDAFE2219D149EE80.图片高度(110);
			iDDACD6BCD1C0A1FDAFE2219D149EE80.背景图片("");
			iDDACD6BCD1C0A1FDAFE2219D149EE80.可视(true);
		}
		{
			JSONu64cdu4f5cImpl JSON操作Impl = new JSONu64cdu4f5cImpl(iA4A0AFCA4FA4A0AFCA4FA2B5A7D59D149EE80);
			com.e4a.runtime.Objects.initializeProperties(JSON操作Impl);
			this.jsonParser=JSON操作Impl;
		}
		{
			u591au7ebfu7a0bImpl 多线程Impl = new u591au7ebfu7a0bImpl(iA4A0AFCA4FA4A0AFCA4FA2B5A7D59D149EE80);
			com.e4a.runtime.Objects.initializeProperties(多线程Impl);
			this.iA6F0DFCFA3DC4FD1C0A1FD9D149EE80=多线程Impl;
		}
		{
			AESu89e3u5bc6Impl aES密码Impl = new AESu89e3u5bc6Impl(iA4A0AFCA4FA4A0AFCA4FA2B5A7D59D149EE80);
			com.e4a.runtime.Objects.initializeProperties(aES密码Impl);
			this.aesCipher=aES密码Impl;
		}
		{
			u591au7ebfu7a0bImpl 多线程Impl = new u591au7ebfu7a0bImpl(iA4A0AFCA4FA4A0AFCA4FA2B5A7D59D149EE80);
			com.e4a.runtime.Objects.initializeProperties(多线程Impl);
			this.多线程_播放=多线程Impl;
		}
		{
			u65f6u949fImpl 定时器Impl = new u65f6u949fImpl(iA4A0AFCA4FA4A0AFCA4FA2B5A7D59D149EE80);
			com.e4a.runtime.Objects.initializeProperties(定时器Impl);
			this.clockTimer=定时器Impl;
			clockTimer.时钟周期(0);
		}
		{
			u6807u7b7eImpl 标签Impl = new u6807u7b7eImpl(iA4A0AFCA4FA4A0AFCA4FA2B5A7D59D149EE80);
			com.e4a.runtime.Objects.initializeProperties(标签Impl);
			this.hintLabel=标签Impl;
			hintLabel.左边(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(1.6).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));
			hintLabel.顶边(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.141).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏()-u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));
			hintLabel.宽度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.25).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));
			hintLabel.高度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.044).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏()-u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));
			hintLabel.标题("");
			hintLabel.背景颜色(0x00000000);
			hintLabel.字体颜色(0xffffffff);
			hintLabel.粗体(false);
			hintLabel.斜体(false);
			hintLabel.对齐方式(7);
			hintLabel.字体大小(9.0f);
			hintLabel.透明度(255);
			hintLabel.可视(false);
		}
		{
			u65f6u949fImpl 定时器Impl = new u65f6u949fImpl(iA4A0AFCA4FA4A0AFCA4FA2B5A7D59D149EE80);
			com.e4a.runtime.Objects.initializeProperties(定时器Impl);
			this.hideTimer=定时器Impl;
			hideTimer.时钟周期(0);
		}
		{
			u5217u8868u6846Impl 列表框Impl = new u5217u8868u6846Impl(iA4A0AFCA4FA4A0AFCA4FA2B5A7D59D149EE80);
			com.e4a.runtime.Objects.initializeProperties(列表框Impl);
			this.listBox=列表框Impl;
			listBox.左边(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(1.6).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));
			listBox.顶边(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.879).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏()-u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));
			listBox.宽度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.075).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));
			listBox.高度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.053).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏()-u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));
			listBox.背景颜色(0xff000000);
			listBox.字体大小(9.0f);
			listBox.字体颜色(0xffffffff);
			listBox.背景图片("");
			listBox.可视(false);
		}
		{
			weymzgImpl weymzgImpl = new weymzgImpl(iA4A0AFCA4FA4A0AFCA4FA2B5A7D59D149EE80);
			com.e4a.runtime.Objects.initializeProperties(weymzgImpl);
			this.instantPlayer=weymzgImpl;
		}
		{
			u56feu7247u6846Impl 图片框Impl = new u56feu7247u6846Impl(iA4A0AFCA4FA4A0AFCA4FA2B5A7D59D149EE80);
			com.e4a.runtime.Objects.initializeProperties(图片框Impl);
			this.imageView=图片框Impl;
			imageView.左边(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(1.625).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));
			imageView.顶边(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.246).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏()-u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));
			imageView.宽度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.525).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));
			imageView.高度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.527).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏()-u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));
			imageView.背景颜色(0x00000000);
			imageView.显示方式(1);
			imageView.图像2(R.drawable.etc);
			imageView.可视(true);
		}
		{
			u968fu7f18_u591au6838u64adu653eu5668Impl 随缘_多核播放器Impl = new u968fu7f18_u591au6838u64adu653eu5668Impl(iA4A0AFCA4FA4A0AFCA4FA2B5A7D59D149EE80);
			com.e4a.runtime.Objects.initializeProperties(随缘_多核播放器Impl);
			this.随缘_多核播放器1=随缘_多核播放器Impl;
			// The player spans the full width from 0,0, and its height is 1.002 times the usable
			// height.
			随缘_多核播放器1.左边(u7b97u672fu8fd0u7b97.取整(ByteVariant.getByteVariant((byte) 0).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));
			随缘_多核播放器1.顶边(u7b97u672fu8fd0u7b97.取整(ByteVariant.getByteVariant((byte) 0).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏()-u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));
			随缘_多核播放器1.宽度(u7b97u672fu8fd0u7b97.取整(ByteVariant.getByteVariant((byte) 1).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));
			随缘_多核播放器1.高度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(1.002).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏()-u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));
			随缘_多核播放器1.可视(true);
		}
		{
			u56feu7247u5217u8868u6846Impl 图片列表框Impl = new u56feu7247u5217u8868u6846Impl(iA4A0AFCA4FA4A0AFCA4FA2B5A7D59D149EE80);
			com.e4a.runtime.Objects.initializeProperties(图片列表框Impl);
			this.iDDACD6BCD1C0A1FDAFE2229D149EE80=图片列表框Impl;
			iDDACD6BCD1C0A1FDAFE2229D149EE80.左边(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.738).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));
			iDDACD6BCD1C0A1FDAFE2229D149EE80.顶边(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.07).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏()-u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));
			iDDACD6BCD1C0A1FDAFE2229D149EE80.宽度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.2).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));
			iDDACD6BCD1C0A1FDAFE2229D149EE80.高度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.211).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏()-u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));
			iDDACD6BCD1C0A1FDAFE2229D149EE80.背景颜色(0x00000000);
			iDDACD6BCD1C0A1FDAFE2229D149EE80.字体大小(9.0f);
			iDDACD6BCD1C0A1FDAFE2229D149EE80.字体颜色(0xffffffff);
			iDDACD6BCD1C0A1FDAFE2229D149EE80.列数(1);
			iDDACD6BCD1C0A1FDAFE2229D149EE80.行间距(5);
			iDDACD6BCD1C0A1FDAFE2229D149EE80.列间距(5);
			iDDACD6BCD1C0A1FDAFE2229D149EE80.图片宽度(60);
			iDDACD6BCD1C0A1FDAFE2229D149EE80.图片高度(60);
			iDDACD6BCD1C0A1FDAFE2229D149EE80.背景图片("");
			iDDACD6BCD1C0A1FDAFE2229D149EE80.可视(true);
		}
		{
			u6309u94aeImpl 按钮Impl = new u6309u94aeImpl(iA4A0AFCA4FA4A0AFCA4FA2B5A7D59D149EE80);
			com.e4a.runtime.Objects.initializeProperties(按钮Impl);
			this.mobileButton=按钮Impl;
			mobileButton.左边(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(1.325).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));
			mobileButton.顶边(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.369).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏()-u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));
			mobileButton.宽度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.35).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));
			mobileButton.高度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.07).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏()-u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));
			mobileButton.标题("手机播放");
			mobileButton.字体颜色(0xffffffff);
			mobileButton.粗体(false);
			mobileButton.斜体(false);
			mobileButton.对齐方式(7);
			mobileButton.字体大小(9.0f);
			mobileButton.图片2(R.drawable.anniu);
			mobileButton.按下图片("");
			mobileButton.弹起图片("");
			mobileButton.可用(true);
			mobileButton.透明度(255);
			mobileButton.可视(false);
		}
		{
			u6807u7b7eImpl 标签Impl = new u6807u7b7eImpl(iA4A0AFCA4FA4A0AFCA4FA2B5A7D59D149EE80);
			com.e4a.runtime.Objects.initializeProperties(标签Impl);
			this.timeLabel=标签Impl;
			timeLabel.左边(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(1.7).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));
			timeLabel.顶边(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.475).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏()-u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));
			timeLabel.宽度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.4).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度()))));
			timeLabel.高度(u7b97u672fu8fd0u7b97.取整(DoubleVariant.getDoubleVariant(0.141).mul(IntegerVariant.getIntegerVariant(u7cfbu7edfu76f8u5173u7c7b.取屏幕高度_不含导航栏()-u7cfbu7edfu76f8u5173u7c7b.取状态栏高度()))));
			timeLabel.标题("1:30/1:25:30");
			timeLabel.背景颜色(0xff000000);
			timeLabel.字体颜色(0xffffffff);
			timeLabel.粗体(false);
			timeLabel.斜体(false);
			timeLabel.对齐方式(7);
			timeLabel.字体大小(15.0f);
			timeLabel.透明度(100);
			timeLabel.可视(false);
		}
		// Events are registered only after every field is assigned, so no handler sees a null
		// component.
		com.e4a.runtime.events.EventDispatcher.registerEvent(this, "iA4A0AFCA4FA4A0AFCA4FA2B5A7D59D149EE80","切换完毕");
		com.e4a.runtime.events.EventDispatcher.registerEvent(this, "iA4A0AFCA4FA4A0AFCA4FA2B5A7D59D149EE80","创建完毕");
		com.e4a.runtime.events.EventDispatcher.registerEvent(this, "随缘_多核播放器1","视频_播放出错");
		com.e4a.runtime.events.EventDispatcher.registerEvent(this, "iA6F0DFCFA3DC4FD1C0A1FD9D149EE80","取网页源码2完毕");
		com.e4a.runtime.events.EventDispatcher.registerEvent(this, "iA4A0AFCA4FA4A0AFCA4FA2B5A7D59D149EE80","程序被暂停");
		com.e4a.runtime.events.EventDispatcher.registerEvent(this, "多线程_播放","取网页源码2完毕");
		com.e4a.runtime.events.EventDispatcher.registerEvent(this, "随缘_多核播放器1","视频_播放完毕");
		com.e4a.runtime.events.EventDispatcher.registerEvent(this, "随缘_多核播放器1","播放器_绘制完毕");
		com.e4a.runtime.events.EventDispatcher.registerEvent(this, "随缘_多核播放器1","视频_进度发生改变");
		com.e4a.runtime.events.EventDispatcher.registerEvent(this, "iDDACD6BCD1C0A1FDAFE2229D149EE80","表项被单击");
		com.e4a.runtime.events.EventDispatcher.registerEvent(this, "iA4A0AFCA4FA4A0AFCA4FA2B5A7D59D149EE80","按下某键");
		com.e4a.runtime.events.EventDispatcher.registerEvent(this, "iDDACD6BCD1C0A1FDAFE2219D149EE80","表项被单击");
		com.e4a.runtime.events.EventDispatcher.registerEvent(this, "随缘_多核播放器1","播放器_警告");
		// Each 创建完毕 call runs after registration, so the window's own handler fires and can use
		// all fields.
		iA4A0AFCA4FA4A0AFCA4FA2B5A7D59D149EE80.创建完毕();
		portraitButton.创建完毕();
		如意调用系统播放1.创建完毕();
		toggleButton.创建完毕();
		iDDACD6BCD1C0A1FDAFE2219D149EE80.创建完毕();
		jsonParser.创建完毕();
		iA6F0DFCFA3DC4FD1C0A1FD9D149EE80.创建完毕();
		aesCipher.创建完毕();
		多线程_播放.创建完毕();
		clockTimer.创建完毕();
		hintLabel.创建完毕();
		hideTimer.创建完毕();
		listBox.创建完毕();
		instantPlayer.创建完毕();
		imageView.创建完毕();
		随缘_多核播放器1.创建完毕();
		iDDACD6BCD1C0A1FDAFE2229D149EE80.创建完毕();
		mobileButton.创建完毕();
		timeLabel.创建完毕();
	}

}
