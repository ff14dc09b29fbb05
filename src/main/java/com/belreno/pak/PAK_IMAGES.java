/*
 * Maps image file names to small integer ids. FILESNAME holds the names in a fixed order, and each
 * IMG_ constant is the position of its name in that array, so code holding an id gets the file
 * name with FILESNAME[id]. Each id is defined as the previous one plus one, starting from IMG_1 at
 * 0, so the constants and the array must list the same names in the same order. Inserting,
 * removing or reordering a name in only one of the two lists shifts every later id onto the wrong
 * file. The class holds only static data and has no methods.
 */
package com.belreno.pak;

/**
 * Image ids; each id is the index of its file name in FILESNAME.
 */

public final class PAK_IMAGES
{
	 
	/**
	 * The names are listed in the same order as the IMG_ constants below: 282 entries at indices 0
	 * through 281, so the last id, IMG_JS (281), is the last valid index. The order is mostly
	 * alphabetical, but "ai", "hao" and "js" come after "zw10" instead of being sorted in, and
	 * their ids follow IMG_ZW10 the same way. A new name must go at the matching place in both
	 * lists. Entries keep their own letter case, such as "CDBuZu" or "TeachEnd", and that exact
	 * string is what a lookup returns.
	 */
	public static String[] FILESNAME={"1","2","3","4a1","allchongdian","bangqiuda","bangqiugun","bangqiugun1",
		"bangzhu1","bangzhu2","bd10","bdgjs","binbao","bingdong","bingdong1","bingdong2","binqiang","bongdaig",		
		"bongdaigtu","bossyinzi","bqg10","car","cboss","cbosstu","CDBuZu","changjing01","chaojihj","chaojihuojianbaozha",
		"chongdian","chongdianwc","chongzi","choujiangwup","chuojiang","daji","dd10","deng","dian","dianshi","diban",
		"dibing01","dibing02","dibing04","dibing09","dilei","dilei1","dileizha","dl10","dog","dog1","elboss",
		"elbosstu","every1","every2","every3","every4","every5","every6","every7","everyday","everykuang",
		"everyQianDao","fanhui","fourbj","g10","gaoerfgun","gc","gengduo1","gengduo2","gkbj","gknumber","gkweikai",
		"glq","glqtu","go","gongjibiaobiao","gouyao","guankamoney","guankanumber","guankax","guankxing",
		"guanyu1","guanyu2","guomai","gxinxi","hfdf","hfdftu","hfdq","hfdqtu","homexueliang","hong",
		"huojian2hao","huojianpao","huojianpao1","huoqiang","huoyan","huoyan1","hy10",
		"inter1","inter2","inter3","jh","jia1","jiangshiboss","jianzhuanniu","jianzhukuang",
		"jianzhuui","jiaxue","jinengmianji","jinlei","jsqianjingtiao","jzcd","jzdaodan",
		"jzdiaoli","jzfangyu","jzfanzheng","jzhuifu","jzshuaxin","jzwqgj","jzxueliang","kaiqi",
		"kaishi1","kaishi2","leiji","leiji1","libao1","libao2","lihe","lingqu","load",
		"logo","logo1","logo2","lose","mansheji",
		"map1","map2","map3","map4","mapquan","mbd10","mbqg10","mdl10",
		"mg10","mhj10","mhy10","mk","mktu","mlj10","mny","mnytu","money",
		"Moneybuzu","moneydiao","moshu","moshutu","msj10","mune","mzw10","next",
		"nextg","npc604","npc605","npc841","npc842","number","overchoose","qd",
		"qianDaoOver","qiangji","qianjinzhong","qinlei","read","sd10","sheji",
		"sheji1","shengji","shengjibj","shengyin1","shengyin2","shifuo",
		"shillend","shopdaoju","shopmoney","shoptu","shouzhi","shsiboss","shuanghuoqiang",
		"shunxu","sj10","skill","skillhuifu","skillkuang","skillnumber","skillnumber2","smjm","sou",
		"soundshezhi","soundxiaoguo","stop","stopbutton","superdaodan","superfangyu",
		"supertime","TeachEnd","teachzi","tejianniu","tejikuang",
		"threebj","tiao","tibangda","tjbangqiugun","tjbindong","tjbingyanda","tjdaoddanda","tjdianshi",
		"tjdianshida","tjdilei","tjdileida","tjguang1","tjguang2","tjguo","tjguoda","tjhuoyan","tjhuoyanda","tjleijida",
		"tjman","tjmanda","tjshandian","tjxiaodaodan","towbj","tuichu1",
		"tuichu2","UInumber","UInumber1","wall01","wall02","wall03","wall04","wallfangyu",
		"wallfj","wallfy","wallhf","wallt01","wallt02","wallt03","wallt04","wallt201","wallt202","wallt203",
		"wallt204","wallt301","wallt302","wallt303","wallt304","win","wu1","wu4","wuqigj","xian","xiaohuojian","xiaohuojianzha",
		"xiaojinbi","xing","xuanzhong","xuanzhong1","xues","yibaonum","yingzi","yinzi1",
		"zhadanqunbaozha","zhiz","zhiztu","zhong","zhongwu","zhongwu1","ziti","zuo1","zuo2","zw10","ai","hao","js"};
	
	/**
	 * The chain starts at zero so each id can be used directly as an array index. Changing this
	 * base would shift every id by the same amount, and every lookup would then land on a
	 * neighbouring name or run past the end of the array.
	 */
	public static final short IMG_1=0;
	/**
	 * Each id is built from the one before it rather than written as a literal, so inserting a
	 * constant renumbers all the ids that follow. For example, IMG_3 resolves to 0 + 1 + 1 = 2,
	 * the index of "3".
	 */
	public static final short IMG_2=IMG_1+1;
	public static final short IMG_3=IMG_2+1;
	/**
	 * The entry "4a1" gets the id 3. Its constant name is the entry upper-cased, and every id here
	 * follows that naming pattern.
	 */
	public static final short IMG_4A1=IMG_3+1;
	public static final short IMG_ALLCHONGDIAN=IMG_4A1+1;
	/**
	 * This id works out to 5, the position of "bangqiuda" after "1", "2", "3", "4a1" and
	 * "allchongdian" at indices 0 to 4.
	 */
	public static final short IMG_BANGQIUDA=IMG_ALLCHONGDIAN+1; 
	public static final short IMG_BANGQIUGUN=IMG_BANGQIUDA+1;
	public static final short IMG_BANGQIUGUN1=IMG_BANGQIUGUN+1;
	public static final short IMG_BANGZHU1=IMG_BANGQIUGUN1+1;
	public static final short IMG_BANGZHU2=IMG_BANGZHU1+1;
	public static final short IMG_BD10=IMG_BANGZHU2+1;
	public static final short IMG_BDGJS=IMG_BD10+1;
	public static final short IMG_BINBAO=IMG_BDGJS+1;
	public static final short IMG_BINGDONG=IMG_BINBAO+1;
	public static final short IMG_BINGDONG1=IMG_BINGDONG+1;
	public static final short IMG_BINGDONG2=IMG_BINGDONG1+1;
	public static final short IMG_BINQIANG=IMG_BINGDONG2+1;
	public static final short IMG_BONGDAIG=IMG_BINQIANG+1;		
	public static final short IMG_BONGDAIGTU=IMG_BONGDAIG+1;
	public static final short IMG_BOSSYINZI=IMG_BONGDAIGTU+1;
	public static final short IMG_BQG10=IMG_BOSSYINZI+1;
	public static final short IMG_CAR=IMG_BQG10+1;
	public static final short IMG_CBOSS=IMG_CAR+1;
	public static final short IMG_CBOSSTU=IMG_CBOSS+1;
	/**
	 * This id is 24 and matches the mixed-case entry "CDBuZu". The id itself carries no case, so
	 * the array entry alone decides the exact spelling returned.
	 */
	public static final short IMG_CDBUZU=IMG_CBOSSTU+1;
	public static final short IMG_CHANGJING01=IMG_CDBUZU+1;
	public static final short IMG_CHAOJIHJ=IMG_CHANGJING01+1;
	public static final short IMG_CHAOJIHUOJIANBAOZHA=IMG_CHAOJIHJ+1;
	public static final short IMG_CHONGDIAN=IMG_CHAOJIHUOJIANBAOZHA+1;
	public static final short IMG_CHONGDIANWC=IMG_CHONGDIAN+1;
	public static final short IMG_CHONGZI=IMG_CHONGDIANWC+1;
	public static final short IMG_CHOUJIANGWUP=IMG_CHONGZI+1;
	public static final short IMG_CHUOJIANG=IMG_CHOUJIANGWUP+1;
	public static final short IMG_DAJI=IMG_CHUOJIANG+1;
	public static final short IMG_DD10=IMG_DAJI+1;
	public static final short IMG_DENG=IMG_DD10+1;
	public static final short IMG_DIAN=IMG_DENG+1;
	public static final short IMG_DIANSHI=IMG_DIAN+1;
	public static final short IMG_DIBAN=IMG_DIANSHI+1;
	public static final short IMG_DIBING01=IMG_DIBAN+1;
	public static final short IMG_DIBING02=IMG_DIBING01+1;
	public static final short IMG_DIBING04=IMG_DIBING02+1;
	public static final short IMG_DIBING09=IMG_DIBING04+1;
	public static final short IMG_DILEI=IMG_DIBING09+1;
	public static final short IMG_DILEI1=IMG_DILEI+1;
	public static final short IMG_DILEIZHA=IMG_DILEI1+1;
	public static final short IMG_DL10=IMG_DILEIZHA+1;
	public static final short IMG_DOG=IMG_DL10+1;
	public static final short IMG_DOG1=IMG_DOG+1;
	public static final short IMG_ELBOSS=IMG_DOG1+1;	
	public static final short IMG_ELBOSSTU=IMG_ELBOSS+1;	
	/**
	 * IMG_EVERY1 through IMG_EVERY7 take the consecutive indices 51 to 57. For n from 1 to 7,
	 * IMG_EVERY1 + n - 1 therefore lands on "every" followed by n; for example, n = 4 gives 54,
	 * the index of "every4".
	 */
	public static final short IMG_EVERY1=IMG_ELBOSSTU+1;
	public static final short IMG_EVERY2=IMG_EVERY1+1;
	public static final short IMG_EVERY3=IMG_EVERY2+1;
	public static final short IMG_EVERY4=IMG_EVERY3+1;
	public static final short IMG_EVERY5=IMG_EVERY4+1;	
	public static final short IMG_EVERY6=IMG_EVERY5+1;	
	public static final short IMG_EVERY7=IMG_EVERY6+1;	
	public static final short IMG_EVERYDAY=IMG_EVERY7+1;
	public static final short IMG_EVERYKUANG=IMG_EVERYDAY+1;
	/**
	 * Resolves to 60. The array spells this entry "everyQianDao" with a capital Q, which the
	 * upper-cased constant name does not show.
	 */
	public static final short IMG_EVERYQIANDAO=IMG_EVERYKUANG+1;
	public static final short IMG_FANHUI=IMG_EVERYQIANDAO+1;
	public static final short IMG_FOURBJ=IMG_FANHUI+1;
	public static final short IMG_G10=IMG_FOURBJ+1;
	public static final short IMG_GAOERFGUN=IMG_G10+1;
	public static final short IMG_GC=IMG_GAOERFGUN+1;
	public static final short IMG_GENGDUO1=IMG_GC+1;
	public static final short IMG_GENGDUO2=IMG_GENGDUO1+1;
	public static final short IMG_GKBJ=IMG_GENGDUO2+1;
	public static final short IMG_GKNUMBER=IMG_GKBJ+1;
	public static final short IMG_GKWEIKAI=IMG_GKNUMBER+1;
	public static final short IMG_GLQ=IMG_GKWEIKAI+1;
	public static final short IMG_GLQTU=IMG_GLQ+1;
	public static final short IMG_GO=IMG_GLQTU+1;
	public static final short IMG_GONGJIBIAOBIAO=IMG_GO+1;
	public static final short IMG_GOUYAO=IMG_GONGJIBIAOBIAO+1;
	public static final short IMG_GUANKAMONEY=IMG_GOUYAO+1;
	public static final short IMG_GUANKANUMBER=IMG_GUANKAMONEY+1;
	public static final short IMG_GUANKAX=IMG_GUANKANUMBER+1;
	public static final short IMG_GUANKXING=IMG_GUANKAX+1;
	public static final short IMG_GUANYU1=IMG_GUANKXING+1;
	public static final short IMG_GUANYU2=IMG_GUANYU1+1;
	public static final short IMG_GUOMAI=IMG_GUANYU2+1;
	public static final short IMG_GXINXI=IMG_GUOMAI+1;
	public static final short IMG_HFDF=IMG_GXINXI+1;
	public static final short IMG_HFDFTU=IMG_HFDF+1;
	public static final short IMG_HFDQ=IMG_HFDFTU+1;
	public static final short IMG_HFDQTU=IMG_HFDQ+1;
	public static final short IMG_HOMEXUELIANG=IMG_HFDQTU+1;
	public static final short IMG_HONG=IMG_HOMEXUELIANG+1;
	public static final short IMG_HUOJIAN2HAO=IMG_HONG+1;
	public static final short IMG_HUOJIANPAO=IMG_HUOJIAN2HAO+1;
	public static final short IMG_HUOJIANPAO1=IMG_HUOJIANPAO+1;
	public static final short IMG_HUOQIANG=IMG_HUOJIANPAO1+1;
	public static final short IMG_HUOYAN=IMG_HUOQIANG+1;
	public static final short IMG_HUOYAN1=IMG_HUOYAN+1;
	public static final short IMG_HY10=IMG_HUOYAN1+1;	
	/**
	 * IMG_INTER1 to IMG_INTER3 are consecutive at 97, 98 and 99. An offset of 0 to 2 from
	 * IMG_INTER1 picks "inter1" to "inter3".
	 */
	public static final short IMG_INTER1=IMG_HY10+1;
	public static final short IMG_INTER2=IMG_INTER1+1;
	public static final short IMG_INTER3=IMG_INTER2+1;
	public static final short IMG_JH=IMG_INTER3+1;
	public static final short IMG_JIA1=IMG_JH+1;
	public static final short IMG_JIANGSHIBOSS=IMG_JIA1+1;
	public static final short IMG_JIANZHUANNIU=IMG_JIANGSHIBOSS+1;
	public static final short IMG_JIANZHUKUANG=IMG_JIANZHUANNIU+1;
	public static final short IMG_JIANZHUUI=IMG_JIANZHUKUANG+1;
	public static final short IMG_JIAXUE=IMG_JIANZHUUI+1;
	public static final short IMG_JINENGMIANJI=IMG_JIAXUE+1;
	public static final short IMG_JINLEI=IMG_JINENGMIANJI+1;
	public static final short IMG_JSQIANJINGTIAO=IMG_JINLEI+1;
	public static final short IMG_JZCD=IMG_JSQIANJINGTIAO+1;
	public static final short IMG_JZDAODAN=IMG_JZCD+1;
	public static final short IMG_JZDIAOLI=IMG_JZDAODAN+1;
	public static final short IMG_JZFANGYU=IMG_JZDIAOLI+1;
	public static final short IMG_JZFANZHENG=IMG_JZFANGYU+1;
	public static final short IMG_JZHUIFU=IMG_JZFANZHENG+1;
	public static final short IMG_JZSHUAXIN=IMG_JZHUIFU+1;
	public static final short IMG_JZWQGJ=IMG_JZSHUAXIN+1;
	public static final short IMG_JZXUELIANG=IMG_JZWQGJ+1;
	/**
	 * Resolves to 119, the index of "kaiqi". It sits between "jzxueliang" at 118 and "kaishi1" at
	 * 120.
	 */
	public static final short IMG_KAIQI=IMG_JZXUELIANG+1;//开启
	public static final short IMG_KAISHI1=IMG_KAIQI+1;
	public static final short IMG_KAISHI2=IMG_KAISHI1+1;
	public static final short IMG_LEIJI=IMG_KAISHI2+1;
	public static final short IMG_LEIJI1=IMG_LEIJI+1;
	public static final short IMG_LIBAO1=IMG_LEIJI1+1;
	public static final short IMG_LIBAO2=IMG_LIBAO1+1;
	public static final short IMG_LIHE=IMG_LIBAO2+1;
	public static final short IMG_LINGQU=IMG_LIHE+1;
	public static final short IMG_LOAD=IMG_LINGQU+1;
	/**
	 * IMG_LOGO, IMG_LOGO1 and IMG_LOGO2 are consecutive at 129, 130 and 131. "lose" follows at
	 * 132.
	 */
	public static final short IMG_LOGO=IMG_LOAD+1;
	public static final short IMG_LOGO1=IMG_LOGO+1;
	public static final short IMG_LOGO2=IMG_LOGO1+1;
	public static final short IMG_LOSE=IMG_LOGO2+1;
	public static final short IMG_MANSHEJI=IMG_LOSE+1;
	/**
	 * IMG_MAP1 to IMG_MAP4 occupy 134 to 137. IMG_MAP1 + k for k from 0 to 3 reaches "map1" to
	 * "map4", and "mapquan" at 138 comes right after.
	 */
	public static final short IMG_MAP1=IMG_MANSHEJI+1;
	public static final short IMG_MAP2=IMG_MAP1+1;
	public static final short IMG_MAP3=IMG_MAP2+1;
	public static final short IMG_MAP4=IMG_MAP3+1;
	public static final short IMG_MAPQUAN=IMG_MAP4+1;
	public static final short IMG_MBD10=IMG_MAPQUAN+1;
	public static final short IMG_MBQG10=IMG_MBD10+1;
	public static final short IMG_MDL10=IMG_MBQG10+1;
	public static final short IMG_MG10=IMG_MDL10+1;
	public static final short IMG_MHJ10=IMG_MG10+1;
	public static final short IMG_MHY10=IMG_MHJ10+1;
	public static final short IMG_MK=IMG_MHY10+1;
	public static final short IMG_MKTU=IMG_MK+1;		
	public static final short IMG_MLJ10=IMG_MKTU+1;
	public static final short IMG_MNY=IMG_MLJ10+1;
	public static final short IMG_MNYTU=IMG_MNY+1;	
	public static final short IMG_MONEY=IMG_MNYTU+1;
	/**
	 * Resolves to 151 and matches the entry "Moneybuzu", whose first letter is upper case unlike
	 * the surrounding names.
	 */
	public static final short IMG_MONEYBUZU=IMG_MONEY+1;
	public static final short IMG_MONEYDIAO=IMG_MONEYBUZU+1;
	public static final short IMG_MOSHU=IMG_MONEYDIAO+1;
	public static final short IMG_MOSHUTU=IMG_MOSHU+1;
	public static final short IMG_MSJ10=IMG_MOSHUTU+1;
	public static final short IMG_MUNE=IMG_MSJ10+1;
	public static final short IMG_MZW10=IMG_MUNE+1;
	
	/**
	 * The blank line above does not break the chain. This id is derived from IMG_MZW10 (157), so
	 * it is 158, the index of "next".
	 */
	public static final short IMG_NEXT=IMG_MZW10+1;
	public static final short IMG_NEXTG=IMG_NEXT+1;
	public static final short IMG_NPC604=IMG_NEXTG+1;
	public static final short IMG_NPC605=IMG_NPC604+1;
	public static final short IMG_NPC841=IMG_NPC605+1;
	public static final short IMG_NPC842=IMG_NPC841+1;
	/**
	 * Resolves to 164, the index of "number". "overchoose" at 165 and "qd" at 166 follow it.
	 */
	public static final short IMG_NUMBER=IMG_NPC842+1;	
	public static final short IMG_OVERCHOOSE=IMG_NUMBER+1;
	public static final short IMG_QD=IMG_OVERCHOOSE+1;
	/**
	 * Resolves to 167 and matches the mixed-case entry "qianDaoOver" in the array.
	 */
	public static final short IMG_QIANDAOOVER=IMG_QD+1;
	public static final short IMG_QIANGJI=IMG_QIANDAOOVER+1;//枪机
	public static final short IMG_QIANJINZHONG=IMG_QIANGJI+1;
	public static final short IMG_QINLEI=IMG_QIANJINZHONG+1;
	public static final short IMG_READ=IMG_QINLEI+1;
	public static final short IMG_SD10=IMG_READ+1;
	public static final short IMG_SHEJI=IMG_SD10+1;
	public static final short IMG_SHEJI1=IMG_SHEJI+1;
	public static final short IMG_SHENGJI=IMG_SHEJI1+1;
	public static final short IMG_SHENGJIBJ=IMG_SHENGJI+1;
	public static final short IMG_SHENGYIN1=IMG_SHENGJIBJ+1;
	public static final short IMG_SHENGYIN2=IMG_SHENGYIN1+1;
	public static final short IMG_SHIFUO=IMG_SHENGYIN2+1;
	public static final short IMG_SHILLEND=IMG_SHIFUO+1;
	public static final short IMG_SHOPDAOJU=IMG_SHILLEND+1;
	public static final short IMG_SHOPMONEY=IMG_SHOPDAOJU+1;
	public static final short IMG_SHOPTU=IMG_SHOPMONEY+1;
	public static final short IMG_SHOUZHI=IMG_SHOPTU+1;
	public static final short IMG_SHSIBOSS=IMG_SHOUZHI+1;
	public static final short IMG_SHUANGHUOQIANG=IMG_SHSIBOSS+1;
	public static final short IMG_SHUNXU=IMG_SHUANGHUOQIANG+1;
	public static final short IMG_SJ10=IMG_SHUNXU+1;
	public static final short IMG_SKILL=IMG_SJ10+1;
	public static final short IMG_SKILLHUIFU=IMG_SKILL+1;
	public static final short IMG_SKILLKUANG=IMG_SKILLHUIFU+1;
	public static final short IMG_SKILLNUMBER=IMG_SKILLKUANG+1;
	public static final short IMG_SKILLNUMBER2=IMG_SKILLNUMBER+1;
	public static final short IMG_SMJM=IMG_SKILLNUMBER2+1;
	public static final short IMG_SOU=IMG_SMJM+1;
	public static final short IMG_SOUNDSHEZHI=IMG_SOU+1;
	public static final short IMG_SOUNDXIAOGUO=IMG_SOUNDSHEZHI+1;
	public static final short IMG_STOP=IMG_SOUNDXIAOGUO+1;
	public static final short IMG_STOPBUTTON=IMG_STOP+1;
	public static final short IMG_SUPERDAODAN=IMG_STOPBUTTON+1;
	public static final short IMG_SUPERFANGYU=IMG_SUPERDAODAN+1;
	public static final short IMG_SUPERTIME=IMG_SUPERFANGYU+1;
	/**
	 * Resolves to 203 and matches "TeachEnd", one of the entries that keep capitals in the array.
	 */
	public static final short IMG_TEACHEND=IMG_SUPERTIME+1;
	public static final short IMG_TEACHZI=IMG_TEACHEND+1;
	public static final short IMG_TEJIANNIU=IMG_TEACHZI+1;
	public static final short IMG_TEJIKUANG=IMG_TEJIANNIU+1;//特技框
	public static final short IMG_THREEBJ=IMG_TEJIKUANG+1;
	public static final short IMG_TIAO=IMG_THREEBJ+1;
	public static final short IMG_TIBANGDA=IMG_TIAO+1;
	public static final short IMG_TJBANGQIUGUN=IMG_TIBANGDA+1;
	public static final short IMG_TJBINDONG=IMG_TJBANGQIUGUN+1;
	public static final short IMG_TJBINGYANDA=IMG_TJBINDONG+1;
	public static final short IMG_TJDAODDANDA=IMG_TJBINGYANDA+1;
	public static final short IMG_TJDIANSHI=IMG_TJDAODDANDA+1;
	public static final short IMG_TJDIANSHIDA=IMG_TJDIANSHI+1;
	public static final short IMG_TJDILEI=IMG_TJDIANSHIDA+1;
	public static final short IMG_TJDILEIDA=IMG_TJDILEI+1;
	/**
	 * IMG_TJGUANG1 and IMG_TJGUANG2 are consecutive at 218 and 219, so 218 + k for k = 0 or 1
	 * selects between them.
	 */
	public static final short IMG_TJGUANG1=IMG_TJDILEIDA+1;
	public static final short IMG_TJGUANG2=IMG_TJGUANG1+1;
	public static final short IMG_TJGUO=IMG_TJGUANG2+1;
	public static final short IMG_TJGUODA=IMG_TJGUO+1;
	public static final short IMG_TJHUOYAN=IMG_TJGUODA+1;
	public static final short IMG_TJHUOYANDA=IMG_TJHUOYAN+1;
	public static final short IMG_TJLEIJIDA=IMG_TJHUOYANDA+1;
	public static final short IMG_TJMAN=IMG_TJLEIJIDA+1;
	public static final short IMG_TJMANDA=IMG_TJMAN+1;
	public static final short IMG_TJSHANDIAN=IMG_TJMANDA+1;
	public static final short IMG_TJXIAODAODAN=IMG_TJSHANDIAN+1;
	public static final short IMG_TOWBJ=IMG_TJXIAODAODAN+1;
	public static final short IMG_TUICHU1=IMG_TOWBJ+1;//退出
	public static final short IMG_TUICHU2=IMG_TUICHU1+1;
	/**
	 * Resolves to 232 and matches "UInumber". IMG_UINUMBER1 follows at 233 for "UInumber1".
	 */
	public static final short IMG_UINUMBER=IMG_TUICHU2+1;
	public static final short IMG_UINUMBER1=IMG_UINUMBER+1;
	/**
	 * IMG_WALL01 to IMG_WALL04 occupy 234 to 237. After the four entries "wallfangyu", "wallfj",
	 * "wallfy" and "wallhf", the series WALLT01–04, WALLT201–204 and WALLT301–304 fill 242 to 253
	 * in blocks of four.
	 */
	public static final short IMG_WALL01=IMG_UINUMBER1+1;
	public static final short IMG_WALL02=IMG_WALL01+1;
	public static final short IMG_WALL03=IMG_WALL02+1;
	public static final short IMG_WALL04=IMG_WALL03+1;
	public static final short IMG_WALLFANGYU=IMG_WALL04+1;
	public static final short IMG_WALLFJ=IMG_WALLFANGYU+1;
	public static final short IMG_WALLFY=IMG_WALLFJ+1;
	public static final short IMG_WALLHF=IMG_WALLFY+1;
	/**
	 * IMG_WALLT01 is 242, so each block of four starts at 242, 246 and 250. Adding 0 to 3 to a
	 * block's first id reaches that block's four names.
	 */
	public static final short IMG_WALLT01=IMG_WALLHF+1;
	public static final short IMG_WALLT02=IMG_WALLT01+1;
	public static final short IMG_WALLT03=IMG_WALLT02+1;
	public static final short IMG_WALLT04=IMG_WALLT03+1;
	public static final short IMG_WALLT201=IMG_WALLT04+1;
	public static final short IMG_WALLT202=IMG_WALLT201+1;
	public static final short IMG_WALLT203=IMG_WALLT202+1;
	public static final short IMG_WALLT204=IMG_WALLT203+1;
	/**
	 * IMG_WALLT301 is 250, and the block ends with IMG_WALLT304 at 253, just before "win" at 254.
	 */
	public static final short IMG_WALLT301=IMG_WALLT204+1;
	public static final short IMG_WALLT302=IMG_WALLT301+1;
	public static final short IMG_WALLT303=IMG_WALLT302+1;
	public static final short IMG_WALLT304=IMG_WALLT303+1;
	/**
	 * Resolves to 254, the index of "win". It is followed by "wu1" at 255 and "wu4" at 256; there
	 * are no names between those two.
	 */
	public static final short IMG_WIN=IMG_WALLT304+1;
	public static final short IMG_WU1=IMG_WIN+1;
	public static final short IMG_WU4=IMG_WU1+1;
	public static final short IMG_WUQIGJ=IMG_WU4+1;
	public static final short IMG_XIAN=IMG_WUQIGJ+1;
	public static final short IMG_XIAOHUOJIAN=IMG_XIAN+1;
	public static final short IMG_XIAOHUOJIANZHA=IMG_XIAOHUOJIAN+1;
	public static final short IMG_XIAOJINBI=IMG_XIAOHUOJIANZHA+1;
	public static final short IMG_XING=IMG_XIAOJINBI+1;
	public static final short IMG_XUANZHONG=IMG_XING+1;
	public static final short IMG_XUANZHONG1=IMG_XUANZHONG+1;
	public static final short IMG_XUES=IMG_XUANZHONG1+1;
	public static final short IMG_YIBAONUM=IMG_XUES+1;
	/**
	 * Resolves to 267, the index of "yingzi", between "yibaonum" at 266 and "yinzi1" at 268.
	 */
	public static final short IMG_YINGZI=IMG_YIBAONUM+1;//影子
	public static final short IMG_YINZI1=IMG_YINGZI+1;
	public static final short IMG_ZHADANQUNBAOZHA=IMG_YINZI1+1;
	public static final short IMG_ZHIZ=IMG_ZHADANQUNBAOZHA+1;
	public static final short IMG_ZHIZTU=IMG_ZHIZ+1;
	public static final short IMG_ZHONG=IMG_ZHIZTU+1;
	public static final short IMG_ZHONGWU=IMG_ZHONG+1;
	public static final short IMG_ZHONGWU1=IMG_ZHONGWU+1;
	/**
	 * Resolves to 275, the index of "ziti". "zuo1" and "zuo2" follow at 276 and 277.
	 */
	public static final short IMG_ZITI=IMG_ZHONGWU1+1;
	public static final short IMG_ZUO1=IMG_ZITI+1;
	public static final short IMG_ZUO2=IMG_ZUO1+1;
	/**
	 * IMG_ZW10 is 278, the last entry of the alphabetical run. The ids after it belong to names
	 * appended at the end of the array.
	 */
	public static final short IMG_ZW10=IMG_ZUO2+1;	
	/**
	 * IMG_AI is 279 and IMG_HAO follows at 280. They continue the chain from IMG_ZW10 even though
	 * "ai" and "hao" break the alphabetical order, because only position matters for a lookup.
	 */
	public static final short IMG_AI=IMG_ZW10+1;
	public static final short IMG_HAO=IMG_AI+1;
	/**
	 * IMG_JS is 281, the largest id, and FILESNAME.length is 282, one more. A name appended after
	 * "js" needs a new constant chained from IMG_JS so the last id stays equal to FILESNAME.length
	 * - 1.
	 */
	public static final short IMG_JS=IMG_HAO+1;
}
