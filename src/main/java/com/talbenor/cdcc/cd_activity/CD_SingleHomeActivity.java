/*
 * Shows one interest "home" and the posts stored under it, and fills a home's post list with
 * built-in sample data the first time it is opened. The activity is opened through jump() with a
 * home id, reads that home's CDHomeMo from Realm to fill the header, and then reads the home's
 * CDHomeSingleMo rows. When there are none, it asks CD_UserPresenter for 30 users and, in
 * getUserListSuccess, writes one post per user plus a few CDCommentMo rows in a single Realm
 * transaction. Join, like, report, avatar and row taps then read or change those Realm objects in
 * place, or open other activities by id. All reads and writes go through the one Realm instance
 * held by the activity.
 */
package com.talbenor.cdcc.cd_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.talbenor.cdcc.R;
import com.talbenor.cdcc.cd_adapter.CDSingleHomeAdapter;
import com.talbenor.cdcc.cd_base.CD_BaseActivity;
import com.talbenor.cdcc.cd_model.CDCommentMo;
import com.talbenor.cdcc.cd_model.CDHomeMo;
import com.talbenor.cdcc.cd_model.CDHomeSingleMo;
import com.talbenor.cdcc.cd_model.CDUser;
import com.talbenor.cdcc.cd_model.cd_vo.UserVo;
import com.talbenor.cdcc.cd_mvp.cd_user.CD_UserPresenter;
import com.talbenor.cdcc.cd_mvp.cd_user.CD_UserViews;
import com.talbenor.cdcc.cd_utils.CD_AgeUtils;
import com.talbenor.cdcc.cd_utils.CD_AppUtil;
import com.talbenor.cdcc.cd_utils.CD_BottomPopUpDialog;
import com.talbenor.cdcc.cd_utils.CD_UserUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * Acts as the view for CD_UserPresenter and as the click listener for the adapter's rows and row
 * children. Presenter replies arrive through getUserSuccess, getUserListSuccess and
 * getUserListFailed.
 */
public class CD_SingleHomeActivity extends CD_BaseActivity implements CD_UserViews, BGAOnItemChildClickListener, BGAOnRVItemClickListener {
    @BindView(R.id.backTv)
    TextView backTv;
    /**
     * Taken when the activity object is built, before onCreate runs. Every query, transaction and
     * managed object in this class comes from this one instance, so the objects held in homeMo and
     * in the adapter list stay tied to it.
     */
    private Realm realm = Realm.getDefaultInstance();
    @BindView(R.id.userIv1)
    CircleImageView userIv1;
    @BindView(R.id.userIv2)
    CircleImageView userIv2;
    @BindView(R.id.userIv3)
    CircleImageView userIv3;
    @BindView(R.id.joins)
    TextView joins;
    @BindView(R.id.joinTv)
    TextView joinTv;
    @BindView(R.id.mRlv)
    RecyclerView mRlv;
    @BindView(R.id.sCoverIv)
    CircleImageView sCoverIv;
    @BindView(R.id.briefTv)
    TextView briefTv;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.coverIv)
    ImageView coverIv;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Created in initView and registered as both item-child and item click listener. Its data list
     * is the source for every position-based lookup in the click handlers.
     */
    private CDSingleHomeAdapter adapter;
    /**
     * Realm-managed header record for the shown home. The join handler writes to it inside a
     * transaction, so the change is stored without a separate save.
     */
    private CDHomeMo homeMo;
    /**
     * Read from the intent extra in onCreate. It selects the header record, filters the post
     * query, and picks which pair of sample arrays and which singleId block the seeding loop uses.
     */
    private long homeId;
    /**
     * Built in onCreate with this activity as its view. Each request it sends is answered by one
     * of the view callbacks further down.
     */
    private CD_UserPresenter userPresenter;
    /**
     * Post texts used only when homeId is 1. The seeding loop stores entry i as the content of the
     * post whose singleId is 100 + i, next to home1Img[i], so text and picture stay paired by
     * index.
     */
    private String[] home1Str = {"喜欢喜欢，最期待的综艺",
            "男神！！！Rap起来简直了，神仙",
            "帅爆了，燃起来",
            "说唱歌单分享",
            "有什么好听的说唱求推荐",
            "你有freestyle吗？",
            "真的是对说唱有股莫名的执着，或许就是热爱吧，加油",
            "老友相聚，感动，说唱把我们聚到一起",
            "求一说唱歌单，谢谢！",
            "最爱的rapper，加油！为你打call",
            "哈哈，笑死了！", "帅的",
            "最爱看JonyJ老师说唱课堂了，有小伙伴一样嘛",
            "态度很重要", "自从唱rap了，越来越man了",
            "练习英文说唱，差点吐血",
            "没想到乃万的说唱那么帅！！！！",
            "燃啊！！音乐就是享受", "有点意思哦",
            "帅呀！！！",
            "哈哈哈，看着这脸竟然觉得萌萌的",
            "才知道这么甜美的女生说唱也是可以很厉害的",
            "好听，强推", "这是会发光的少年啊",
            "加油呀！！！无比期待", "打call",
            "哈哈，这装扮不错吧，说唱走起来",
            "神仙颜值和嗓音",
            "HA,和杜兰特喜欢同个说唱歌手", "走起~~"};
    /**
     * Texts for home 2. Entry i becomes the content of post 200 + i, beside home2Img[i]. The loop
     * reads indexes 0 to 29, so shortening this array would throw inside the seeding transaction.
     */
    private String[] home2Str = {"街舞是我们的青春了吧",
            "开心的一天，大汗淋漓，就是爽",
            "来打卡啦，今天也要舞出人生哈哈",
            "一个人练舞好无聊啊，有人一起吗",
            "美美的来练街舞，哈哈",
            "街舞给我带来好身材，加油！",
            "头发甩甩，我谁都不爱，今天也是坚持练舞的一天，抛开烦恼！",
            "爵士舞就是我的最爱啊",
            "今日份舞蹈快乐",
            "羊仔跳舞实在是太帅了，爱了",
            "来个快闪~",
            "别提有多帅了，好怀念，虽然只是个幕后",
            "来打卡一下",
            "嘿嘿，今天是和外甥们的街舞之约",
            "今天够帅吧，pooping跳起来",
            "有机会真的要学舞蹈，男生跳舞真的是魅力",
            "今天绝对拉风，哈哈，练舞去",
            "一个动作就需要练无数遍，真的是需要毅力",
            "惊呆了前方小伙伴们",
            "哈哈，发现小帅哥啊，有机会要一起练舞",
            "每周舞蹈打卡，跳完喝杯奶茶去，哈哈哈",
            "我就是舞蹈室最靓的仔",
            "出发舞蹈室！今天也要加油呀",
            "街舞打卡，元气满满的一天", "Hi，来啦！",
            "好羡慕女团小姐姐，我也要好好练舞了",
            "日常练舞，最近真的全身酸痛啊",
            "小姐姐太美了，特别是跳舞的时候，pick！！",
            "哈哈练舞日常，简直不要太帅！但真的累",
            "终于下课啦！！今天练得太爽了"};
    /**
     * Texts for home 3, stored as the content of posts 300 + i. Pre-made comments are attached at
     * indexes 1, 18, 19 and 28, so those entries carry the replies written in the loop.
     */
    private String[] home3Str = {"这口红再多都不嫌多",
            "什么神仙颜值，想学化妆",
            "太粉嫩啦，一点都不干不卡粉，安利！！！",
            "这个色号实在是显白啊，纪梵希又获得我的心",
            "有小姐妹用过吗，真的好用吗",
            "今天淡妆出门",
            "显白，略干，做好打底还是OK的",
            "这眼影盘颜值无敌，不飞粉，好用",
            "做个精致的猪猪女仔", "嘻嘻，早啊",
            "眼妆真的很重要姐妹们",
            "这种欧美妆感，我什么时候可以学会啊啊啊啊",
            "新腮红get！",
            "化妆的时候会很认真，把烦恼都抛掉",
            "圆脸报道！",
            "无意中发现的小姐姐，化妆简直了！",
            "尔木葡好好用啊，安利",
            "无敌了这眼影配色", "我爱兰蔻！！",
            "今日份妆容", "这眼影盘绝美配色",
            "出街玩去啦，夏天妆容分享",
            "这眼线笔还不错！Get~",
            "见重要的人才会精心打扮呀",
            "少女一点，开心一点",
            "超美腮红红，上脸有光泽，感觉肌肤超级好！！！",
            "美瞳一戴，谁都不爱",
            "没有好刷子，画不出好妆容",
            "欧美妆的路上一去不复返，哈哈哈",
            "元气满满的一天"};
    /**
     * Texts for home 4, stored as posts 400 + i. Indexes 0, 17 and 22 receive one pre-made comment
     * each.
     */
    private String[] home4Str = {"真的很舒服的颜色啊，啥时候可以画成这样",
            "简单线条，可爱色彩，喜欢吗",
            "这必须是用心的啦",
            "这是什么神仙之手啊，太可了",
            "哈哈，起个稿子", "好看的！",
            "坚持练习，虽然过程好苦，但我知道，全都是值得的，没有历经风雨怎能见彩虹，就算最后结果不如我愿，但我还是觉得值了！",
            "这画风，我爱了呀！！",
            "希望终有一日我也能成为厉害的人。",
            "今日绘画分享",
            "中国的字画真的无可替代的",
            "好好练习呀才行哦，有小伙伴一起互相监督鼓励吗",
            "随便涂鸦一下",
            "我就属于照着画都画不好的人",
            "可爱的小植物！画起来！",
            "适合做头像的简笔画像",
            "分享一下画鼻子的教程~~~",
            "木村拓哉画画这么强？！！！厉害！",
            "分享一幅可以做壁纸的画，快保存！",
            "手和眼睛也太难画了！所以我还是喜欢哆啦A梦啊！！",
            "今日绘画分享，nice", "还行吧",
            "快点画起来！加油！打个卡",
            "毕竟是自己喜欢的，希望可以一直坚持下去",
            "你敢信，一个手画了一下午",
            "哈哈，收集随便画画，晚安",
            "是个小可爱呀！！",
            "这就是艺术吧，逼真的像张照片一样",
            "今日份练习", "太强了！！加油练习。"};
    /**
     * Texts for home 5, stored as posts 500 + i. Index 25 gets two comments, and the loop sets its
     * comment count to 2.
     */
    private String[] home5Str = {"超爱这个博主的穿搭，微胖女孩follow起来",
            "今日份穿搭，最爱的黑色，酷起来",
            "休闲穿搭分享",
            "今天去看画展，穿的舒适走起",
            "很lady的风格，今天要做一个小淑女",
            "夏天到了，也要做个酷酷的少女呀",
            "百搭格子裙，我的最爱单品之一",
            "哈哈，分享一个冬日的穿搭",
            "牛仔裤，必不可少的单品啦", "日常分享",
            "休闲穿搭分享", "今天元气满满哦",
            "超级显瘦！！买起来",
            "满大街都是紫色的碎花，来个不一样的",
            "哈哈哈，空调主机对不起了，摆拍一下",
            "今日份搭配，浅色系搭配好夏天",
            "宽松衣服才是最舒服的，哈哈",
            "可爱也要给性感让路",
            "好舒服的配色，爱了", "休闲舒服，分享",
            "就喜欢这样简简单单",
            "优衣库男孩你值得拥有",
            "帅气的衣服终于拿到了，喜欢！",
            "有什么好看的男生T恤分享吗？",
            "这鞋子也太好看啦吧！", "今日穿搭",
            "帅气破洞牛仔裤，奶奶又要心疼我了哈哈",
            "休闲的的搭配，好好练舞啦！",
            "要减肥啦！！穿好看的衣服",
            "今天是个运动男孩"};
    /**
     * Texts for home 6, stored as posts 600 + i. Index 16 gets two comments; indexes 15 and 26 get
     * one each.
     */
    private String[] home6Str = {"《天使爱美丽》，具有浓重的法国情调，无论是镜头语言，还是明快的背景，都值得去欣赏",
            "《教父》，看好几遍了。",
            "【情书】，一部文艺片，推荐",
            "最喜欢《怦然心动》，当时还是和男朋友一起看的~~",
            "刷了好几遍了，我最爱的《甜蜜蜜》。",
            "《傲慢与偏见》，喜欢英伦田园风的，千万不要错过，背景超美的。",
            "最喜欢哥哥张国荣拍的《霸王别姬》",
            "《爱乐之城》，十分喜欢这部电影的原声",
            "推荐一部电影【面具之内】，主要讲述男性的成长以及社会问题。",
            "【当幸福来敲门】，充满了对生活的热爱，让我充满能量。",
            "这电影真的看一次哭一次",
            "经典就是经典呀，怀念哥哥！",
            "无聊看下电影，哈哈，丑帅丑帅的",
            "相约1917",
            "难过的时候就看个治愈的电影，会好很多",
            "邓超演技炸裂啦，只要最后是你就好，感动！！！",
            "有什么好看的电影推荐吗",
            "超高分，超甜，快看起来！！",
            "科幻电影《沙丘》期待一哈",
            "白日梦想家，太好看了！",
            "星际穿越，是我看过最好看的一部电影了吧~",
            "真的太迷他的颜了，演技也是超赞的！",
            "谁的青春不迷茫，本来以为是烂片，还不错啊",
            "最爱的电影呀，太治愈我的心了！",
            "颜值高剧情好，安利，看了不后悔系列",
            "太美啦呜呜，一定要看这个电影呀",
            "《杀人回忆录》胆小的女生不要晚上看呀！！但是剧情真的很棒！",
            "好期待啊！！！末日列车！",
            "电影台词收集分享",
            "哈哈，电视上无意看到的，竟然挺好看的！"};
    /**
     * Texts for home 7, stored as posts 700 + i. Indexes 0 and 21 get two comments each, and index
     * 14 gets one.
     */
    private String[] home7Str = {"今天是个滑板少女了，穿个破洞裤就不怕把裤子摔破了",
            "平衡车都上不去，现在想着上滑板了",
            "空无一人的街上就是爽",
            "今天带着我的小花做个酷女孩",
            "菜鸡中的战斗机",
            "努力练习，今天也是淤青的一天啊",
            "哈哈，第一次上滑板唯唯诺诺，但也总算是成功了啊",
            "我的滑板又帅了！！",
            "请恭喜我今天没摔着，万幸万幸",
            "爱了爱了",
            "弟弟玩滑板实在太帅了，我作为姐姐连滑板都不敢上",
            "这哥实在是太帅了，我也想玩滑板了",
            "合影一张，耶",
            "作为菜鸡，不戴护具，那就是血和泪的教训",
            "今日份打卡", "带着滑板说早安~",
            "这就是青春时光吧", "打卡第1天",
            "来了来了，打卡", "哈哈，用滑板来穿搭",
            "滑出来吃个甜筒，开心！",
            "狗子你能不能让一让，姐姐要起飞了",
            "就是要如此炫酷",
            "表面上光鲜亮丽，实际上疼的要死",
            "今日份帅气", "今天也是可甜可咸的我",
            "弟弟看到我老是摔倒，一屁股坐到滑板上不给我滑了，心都化了",
            "向光而生不负韶华", "滑板少年已就位",
            "我也可以指导人了，哈哈！"};
    /**
     * Texts for home 8, stored as posts 800 + i. Indexes 11, 18 and 21 get one comment each.
     */
    private String[] home8Str = {"别看我萌，我可是一只小猎犬！",
            "这猫盯着红牛已经1分钟了，下一秒得被他抢了",
            "可爱的狗子，好久不见了，好想捏你的小胖脸",
            "静静的守着最喜欢的小熊从洗衣机里面出来！！！",
            "本来想着给你拍一张美美的照片，想给你介绍个对象，哈哈，抓拍失败了，对不起了喵喵。",
            "其实不丑啊，越看越可爱",
            "小奶猫睡着了，太可爱了！",
            "儿子，你又帅了",
            "终于可以出来溜溜了，前段时间一直不敢带出门，真是委屈小八了，多少好吃的零食也替代不了这蓝天白云和广阔的草地啊。",
            "希望你可以一直陪着我。",
            "今天爸妈说给我一个惊喜礼物，没有想到！！！竟然是一只小猫，我的天，我太开心了！！！",
            "傻狗狗是有多喜欢新玩具",
            "没有小鱼干吃委屈巴巴不理我",
            "今日份萌拍", "睡得好香",
            "哈哈，新围脖，瞧把你萌的",
            "这只猫好护食，抢饭第一名",
            "你瞅啥，瞅你咋滴",
            "有你这个小可爱真的太幸福了",
            "新鲜出炉的表情包，可爱猫",
            "心疼又好笑，完全不知道接下来要打针的傻猫，哭了",
            "我家猫表示不想理我",
            "又想吃我的饭了，自己的狗粮就不吃，小胖墩",
            "太喜欢这花色了",
            "可爱惨了，有空要带去拍一套写真",
            "今天是一个多么悲喜交加的日子，要回家了，终于可以见到爸妈了，可是就要和狗子分开了，他好像知道我要走，一开门就赖在门口挡着我，看到我哭狂舔我的手，小心翼翼又不舍的样子我都不想走了……",
            "撸猫的幸福！！",
            "这么可爱的小猫也能被丢在路边，既然选择了就要负责啊，真的看不惯啊，好心疼",
            "哈哈，今晚有你陪我睡了",
            "好想知道你在想什么，思考的那么认真"};
    /**
     * Texts for home 9, stored as posts 900 + i. Indexes 0 and 26 get two comments each, and index
     * 21 gets one. All of these comments use the user at index 11 of the fetched list as author.
     */
    private String[] home9Str = {"给大家推荐个店，汕头市的蔡社牛肉。这是隐藏在高速公路下的一家牛肉火锅店，店里的肉都是当日新鲜的，不卖隔夜肉，有牛全身不同部位的肉挑选，一定要试试，口感各有风味。反正我吃了一次，还想吃。",
            "今天去了平平居家，吃着刚出锅热乎乎的朥饼，简直停不下来。",
            "汕头同学带我去吃糖葱薄饼，我被征服了。",
            "芋圆、芒果、西米、凉粉、红豆、椰子汁，料都足了。",
            "难得回家，给我爸做了他最喜欢吃的炖猪蹄。",
            "百香果鸡爪，我妈吃得停不下来。",
            "第一次做菜，还不赖吧。",
            "煎荷包蛋，有点焦才好吃！",
            "水果拼盘，饭后来一盘。", "炒饭炒饭~",
            "特意少吃点主食，就为了吃哈密瓜和板栗。",
            "苦瓜炒蛋，下火。",
            "首次烘焙做的蛋黄酥~",
            "牛腩炖萝卜，放了垃辣椒，有点辣！",
            "可乐鸡翅~好吃",
            "一人，两菜一汤，满足了。",
            "老板，鸡鸣汤包给我来10个！",
            "香蕉也要切得艺术一点。", "营养早餐。",
            "朋友给我下的爱心面~", "好喝的瘦肉粥。",
            "南瓜饼，香！", "料比面还多。",
            "美美的心情~", "用心做的早餐。",
            "进货啦！我真的太爱吃水果了~",
            "香蕉做的玫瑰花！",
            "瞅啥瞅，一会把你吃掉",
            "听妈妈的话，要好好吃面~",
            "爽口又有点酸的寿司~"};
    /**
     * Image paths for home 1, paired index by index with home1Str. They are stored as given in the
     * post's img field; this class adds no prefix to them, unlike the header cover, which is
     * joined to the static URL.
     */
    private String[] home1Img = {
            "upload/100-169/15894360619178344.jpg",
            "upload/100-169/15894360622377077.jpg",
            "upload/100-169/15894360624988805.jpg",
            "upload/100-169/15894360629234026.jpg",
            "upload/100-169/15894360631982291.jpg",
            "upload/100-169/15894360634401034.jpg",
            "upload/100-169/15894360637043330.jpg",
            "upload/100-169/15894360639705308.jpg",
            "upload/100-169/1589436064232375.jpg",
            "upload/100-169/15894360645307465.jpg",
            "upload/100-169/15894360647976091.jpg",
            "upload/100-169/15894360650695961.jpg",
            "upload/100-169/15894360653239567.jpg",
            "upload/100-169/1589436065556715.jpg",
            "upload/100-169/15894360658726841.jpg",
            "upload/100-169/15894360661421896.jpg",
            "upload/100-169/15894360664316406.jpg",
            "upload/100-169/15894360667066877.jpg",
            "upload/100-169/15894360669771669.jpg",
            "upload/100-169/1589436067222942.jpg",
            "upload/100-169/15894360675027626.jpg",
            "upload/100-169/15894360677767712.jpg",
            "upload/100-169/15894360680415079.jpg",
            "upload/100-169/15894360682911677.jpg",
            "upload/100-169/15894360685523749.jpg",
            "upload/100-169/15894360688461226.jpg",
            "upload/100-169/15894360691151605.jpg",
            "upload/100-169/15894360694052480.jpg",
            "upload/100-169/15894360696648305.jpg",
            "upload/100-169/15894360699576768.jpg"

    };
    /**
     * Image paths for home 2, read at index i alongside home2Str[i]. File extensions vary in case
     * and type, and the paths are stored exactly as written.
     */
    private String[] home2Img = {
            "upload/100-169/15894288638161746.jpg",
            "upload/100-169/15894288640803331.jpg",
            "upload/100-169/1589428864414552.jpg",
            "upload/100-169/15894288646939853.jpg",
            "upload/100-169/15894288649691130.jpg",
            "upload/100-169/15894288652099891.jpg",
            "upload/100-169/15894288654529822.jpg",
            "upload/100-169/15894288657255417.jpg",
            "upload/100-169/15894288659857382.jpg",
            "upload/100-169/15894288662787111.jpg",
            "upload/100-169/15894288666046418.jpg",
            "upload/100-169/15894288668506397.jpg",
            "upload/100-169/15894288677303971.JPG",
            "upload/100-169/15894288679874790.JPG",
            "upload/100-169/1589428868323706.JPG",
            "upload/100-169/1589428868593413.jpg",
            "upload/100-169/15894288688579671.jpg",
            "upload/100-169/15894288691672428.jpg",
            "upload/100-169/15894288694753456.jpg",
            "upload/100-169/15894288697623578.jpg",
            "upload/100-169/15894288700057665.jpg",
            "upload/100-169/15894288703176934.jpg",
            "upload/100-169/15894288705823740.jpg",
            "upload/100-169/15894288708594208.jpg",
            "upload/100-169/15894288710781363.jpg",
            "upload/100-169/15894288713568214.jpg",
            "upload/100-169/15894288716252204.jpg",
            "upload/100-169/15894288718921214.jpg",
            "upload/100-169/15894288721494970.jpg",
            "upload/100-169/15894288724094731.jpg"

    };
    /**
     * Image paths for home 3, paired with home3Str. The loop reads indexes 0 to 29, so this array
     * must keep at least 30 entries.
     */
    private String[] home3Img = {"upload/100-169/15894361570607715.jpg",
            "upload/100-169/15894361573389807.jpg",
            "upload/100-169/15894361575997473.jpg",
            "upload/100-169/15894361578807200.jpg",
            "upload/100-169/15894361581184475.jpg",
            "upload/100-169/15894361583832799.jpg",
            "upload/100-169/158943615865388.jpg",
            "upload/100-169/15894361589165244.jpg",
            "upload/100-169/1589436159165426.jpg",
            "upload/100-169/15894361594504540.jpg",
            "upload/100-169/15894361597448080.jpg",
            "upload/100-169/15894361600079285.jpg",
            "upload/100-169/15894361603206878.jpg",
            "upload/100-169/15894361605925645.jpg",
            "upload/100-169/15894361608866548.jpg",
            "upload/100-169/15894361613637842.jpg",
            "upload/100-169/15894361616094562.jpg",
            "upload/100-169/15894361618522639.jpg",
            "upload/100-169/15894361621459655.jpg",
            "upload/100-169/15894361624194707.jpg",
            "upload/100-169/15894361626781728.jpg",
            "upload/100-169/15894361629599736.jpg",
            "upload/100-169/15894361632186983.jpg",
            "upload/100-169/15894361635078169.jpg",
            "upload/100-169/15894361637479882.jpg",
            "upload/100-169/15894361640353435.jpg",
            "upload/100-169/15894361642711066.jpg",
            "upload/100-169/15894361645226372.jpg",
            "upload/100-169/15894361648117879.jpg",
            "upload/100-169/15894361650696519.jpg"

    };
    /**
     * Image paths for home 4, paired with home4Str by index.
     */
    private String[] home4Img = {
            "upload/100-169/15894357405056761.jpg",
            "upload/100-169/1589435740760298.jpg",
            "upload/100-169/15894357410579315.jpg",
            "upload/100-169/15894357415096081.jpg",
            "upload/100-169/15894357417849569.jpg",
            "upload/100-169/15894357420403961.jpg",
            "upload/100-169/1589435742353625.jpg",
            "upload/100-169/15894357426406952.jpg",
            "upload/100-169/15894357429087267.jpg",
            "upload/100-169/15894357432272497.jpg",
            "upload/100-169/1589435743499639.jpg",
            "upload/100-169/15894357437841764.jpg",
            "upload/100-169/15894357440652109.jpg",
            "upload/100-169/15894357443287464.jpg",
            "upload/100-169/15894357446329724.jpg",
            "upload/100-169/15894357448921909.jpg",
            "upload/100-169/15894357451468198.jpg",
            "upload/100-169/15894357454177927.jpg",
            "upload/100-169/15894357457089214.jpg",
            "upload/100-169/15894357460124611.jpg",
            "upload/100-169/15894357462442721.jpg",
            "upload/100-169/15894357465309304.jpg",
            "upload/100-169/15894357467771658.jpg",
            "upload/100-169/15894357470491992.jpg",
            "upload/100-169/15894357473464418.jpg",
            "upload/100-169/15894357475721932.jpg",
            "upload/100-169/15894357478343031.jpg",
            "upload/100-169/15894357481092023.jpg",
            "upload/100-169/15894357484194466.jpg",
            "upload/100-169/1589435748717949.jpg"

    };
    /**
     * Image paths for home 5, paired with home5Str. The list mixes .jpg and .png paths, which are
     * stored unchanged.
     */
    private String[] home5Img = {
            "upload/100-169/15894360007144992.jpg",
            "upload/100-169/15894360009835381.jpg",
            "upload/100-169/15894360012918850.png",
            "upload/100-169/15894360016774423.png",
            "upload/100-169/15894360020321444.png",
            "upload/100-169/15894360024183774.png",
            "upload/100-169/15894360047842356.png",
            "upload/100-169/15894360074099638.png",
            "upload/100-169/15894360083283845.png",
            "upload/100-169/15894360087301787.png",
            "upload/100-169/15894360098117340.jpg",
            "upload/100-169/15894360100614546.jpg",
            "upload/100-169/1589436010301433.jpg",
            "upload/100-169/15894360105542195.jpg",
            "upload/100-169/15894360107833750.jpg",
            "upload/100-169/15894360111048927.jpg",
            "upload/100-169/15894360114169972.jpg",
            "upload/100-169/15894360117422867.jpg",
            "upload/100-169/15894360119785694.jpg",
            "upload/100-169/15894360122555056.jpg",
            "upload/100-169/15894360125457674.jpg",
            "upload/100-169/15894360128083062.jpg",
            "upload/100-169/15894360130752992.jpg",
            "upload/100-169/15894360133872652.jpg",
            "upload/100-169/1589436013682949.jpg",
            "upload/100-169/15894360139675554.jpg",
            "upload/100-169/1589436014279298.jpg",
            "upload/100-169/15894360145233837.jpg",
            "upload/100-169/15894360148065792.jpg",
            "upload/100-169/15894360151218610.jpg"

    };
    /**
     * Image paths for home 6, paired with home6Str by index.
     */
    private String[] home6Img = {"upload/100-169/15894359127861185.png",
            "upload/100-169/15894359133934643.png",
            "upload/100-169/15894359137148248.png",
            "upload/100-169/15894359140966742.png",
            "upload/100-169/1589435914426362.png",
            "upload/100-169/15894359149595698.png",
            "upload/100-169/15894359154267805.png",
            "upload/100-169/15894359157882720.png",
            "upload/100-169/15894359163575597.png",
            "upload/100-169/15894359166783247.png",
            "upload/100-169/15894359170811487.jpg",
            "upload/100-169/15894359173654433.jpg",
            "upload/100-169/15894359175843016.jpg",
            "upload/100-169/15894359178913253.jpg",
            "upload/100-169/15894359181878346.jpg",
            "upload/100-169/15894359184251772.jpg",
            "upload/100-169/15894359186783377.jpg",
            "upload/100-169/15894359189245747.jpg",
            "upload/100-169/1589435919186172.jpg",
            "upload/100-169/15894359194493409.jpg",
            "upload/100-169/1589435919684850.jpg",
            "upload/100-169/15894359199388528.jpg",
            "upload/100-169/15894359202133195.jpg",
            "upload/100-169/15894359204651925.jpg",
            "upload/100-169/15894359208146305.jpg",
            "upload/100-169/15894359211095338.jpg",
            "upload/100-169/15894359214335838.jpg",
            "upload/100-169/15894359217443379.jpg",
            "upload/100-169/1589435922052897.jpg",
            "upload/100-169/15894359223055992.jpg"
    };
    /**
     * Image paths for home 7, paired with home7Str by index.
     */
    private String[] home7Img = {"upload/100-169/15894287241888640.jpg",
            "upload/100-169/15894287245388164.jpg",
            "upload/100-169/15894287248131718.jpg",
            "upload/100-169/15894287250929206.jpg",
            "upload/100-169/15894287253669562.jpg",
            "upload/100-169/15894287256345163.jpg",
            "upload/100-169/15894287258875231.jpg",
            "upload/100-169/15894287261962901.jpg",
            "upload/100-169/1589428726481305.jpg",
            "upload/100-169/15894287267435081.jpg",
            "upload/100-169/15894287269984986.jpg",
            "upload/100-169/15894287272571761.jpg",
            "upload/100-169/15894287275244877.jpg",
            "upload/100-169/15894287278641809.jpg",
            "upload/100-169/15894287281381014.jpg",
            "upload/100-169/15894287284087723.jpg",
            "upload/100-169/15894287286484232.jpg",
            "upload/100-169/1589428728898812.jpg",
            "upload/100-169/1589428729170607.jpg",
            "upload/100-169/15894287294275844.jpg",
            "upload/100-169/15894287296944069.jpg",
            "upload/100-169/1589428729965268.jpg",
            "upload/100-169/15894287303136891.jpg",
            "upload/100-169/1589428730584512.jpg",
            "upload/100-169/15894287308835836.jpg",
            "upload/100-169/15894287311373479.jpg",
            "upload/100-169/15894287314211056.jpg",
            "upload/100-169/15894287316854157.jpg",
            "upload/100-169/15894287319447855.jpg",
            "upload/100-169/15894287322137851.jpg"
    };
    /**
     * Image paths for home 8, paired with home8Str by index.
     */
    private String[] home8Img = {
            "upload/100-169/15894286040151152.jpg",
            "upload/100-169/1589428604285718.jpg",
            "upload/100-169/15894286045872894.jpg",
            "upload/100-169/15894286048185651.jpg",
            "upload/100-169/15894286050976907.jpg",
            "upload/100-169/15894286053818608.jpg",
            "upload/100-169/15894286056806850.jpg",
            "upload/100-169/15894286059416195.jpg",
            "upload/100-169/15894286061961815.jpg",
            "upload/100-169/15894286064877701.jpg",
            "upload/100-169/15894286067673287.jpg",
            "upload/100-169/15894286071043795.jpg",
            "upload/100-169/15894286073414130.jpg",
            "upload/100-169/15894286075915497.jpg",
            "upload/100-169/15894286078763779.jpg",
            "upload/100-169/15894286081573920.jpg",
            "upload/100-169/15894286084251627.jpg",
            "upload/100-169/15894286086575982.jpg",
            "upload/100-169/15894286089334669.jpg",
            "upload/100-169/1589428609170247.jpg",
            "upload/100-169/15894286093897462.jpg",
            "upload/100-169/15894286096581859.jpg",
            "upload/100-169/15894286099228682.jpg",
            "upload/100-169/15894286102087769.jpg",
            "upload/100-169/1589428610480458.jpg",
            "upload/100-169/15894286109875453.jpg",
            "upload/100-169/15894286112445742.jpg",
            "upload/100-169/15894286115333861.jpg",
            "upload/100-169/15894286118543752.jpg",
            "upload/100-169/15894286121123040.jpg"
    };
    /**
     * Image paths for home 9, paired with home9Str by index.
     */
    private String[] home9Img = {
            "upload/100-169/15891971366988674.png",
            "upload/100-169/1589197137011809.jpg",
            "upload/100-169/15891971372449678.png",
            "upload/100-169/15891971376418903.jpg",
            "upload/100-169/15891971380695129.jpg",
            "upload/100-169/15891971384686009.png",
            "upload/100-169/15891971389002482.png",
            "upload/100-169/15891971397716701.png",
            "upload/100-169/15891971403018863.jpg",
            "upload/100-169/15891971408125071.jpg",
            "upload/100-169/1589197141271299.jpg",
            "upload/100-169/15891971416766811.jpg",
            "upload/100-169/15891971421114857.jpg",
            "upload/100-169/15891971426072753.jpg",
            "upload/100-169/15891971430441685.jpg",
            "upload/100-169/15891971436513583.jpg",
            "upload/100-169/15891971445169381.png",
            "upload/100-169/15891971448597287.jpg",
            "upload/100-169/1589197145188626.jpg",
            "upload/100-169/1589197145500726.jpg",
            "upload/100-169/1589197145840158.jpg",
            "upload/100-169/1589197146129175.jpg",
            "upload/100-169/15891971464581322.jpg",
            "upload/100-169/15891971468324560.jpg",
            "upload/100-169/15891971471496947.jpg",
            "upload/100-169/1589197147472643.jpg",
            "upload/100-169/15891971477871253.jpg",
            "upload/100-169/1589197148049950.jpg",
            "upload/100-169/15891971483652707.jpg",
            "upload/100-169/15891971487607506.jpg"
    };

    /**
     * Entry point used by other screens. The id is carried as a long extra under "homeId", which
     * must match the key onCreate reads. It is also expected to name a stored CDHomeMo, because
     * initView dereferences that record directly.
     */
    public static void jump(Context context, long homeId) {
        Intent intent = new Intent(context, CD_SingleHomeActivity.class);
        intent.putExtra("homeId", homeId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before the layout is set, so whatever window setting the base class applies is
        // already in place when the content view is inflated.
        setTransparent();
        setContentView(R.layout.activity_single_home);
        // Binding must follow setContentView, because it looks up the annotated view ids in the
        // layout inflated just above. All field views stay null until this runs.
        ButterKnife.bind(this);
        // A missing extra gives 0. No seeding branch handles 0, and the header lookup would find
        // no CDHomeMo for it.
        homeId = getIntent().getLongExtra("homeId", 0);
        userPresenter = new CD_UserPresenter(this);
        // The presenter must exist before initView, because initView sends requests through it
        // straight away.
        initView();
    }


    /**
     * The presenter's progress and message callbacks do nothing here, so requests run without a
     * loading indicator or an error message on screen.
     */
    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onMessageShow(String message) {

    }

    private void initView() {
        // The reply goes to getUserSuccess, which reads indexes 0, 1 and 2 of the returned list to
        // fill the three avatar views. A reply with fewer than three users would throw there.
        userPresenter.getUser(0, 3, 1);
        // findFirst returns null when no home has this id. Every header line below then calls
        // methods on homeMo, so a valid id is a precondition.
        homeMo = realm.where(CDHomeMo.class).equalTo("homeId", homeId).findFirst();
        // The same cover, built from the static URL plus the stored relative path, is loaded into
        // both the large header image and the small circular image.
        Glide.with(this).load(CD_AppUtil.getLoadDataResponse().getStaticUrl() + homeMo.getCover()).into(coverIv);
        Glide.with(this).load(CD_AppUtil.getLoadDataResponse().getStaticUrl() + homeMo.getCover()).into(sCoverIv);
        titleTv.setText(homeMo.getTitle());
        briefTv.setText(homeMo.getBrief());
        // The count shown is the stored joins value followed by a fixed suffix. The join handler
        // rewrites this text with the same format after every change.
        joins.setText(homeMo.getJoins() + "个小可爱已经进入");
        // The label shows the entered text when isJoin is true and the enter prompt otherwise. The
        // join handler uses the same ternary, so both places stay consistent.
        joinTv.setText(homeMo.isJoin() ? "已进入" : "进入");
        mRlv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CDSingleHomeAdapter(mRlv, this);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnRVItemClickListener(this);
        mRlv.setAdapter(adapter);
        // Lists this home's posts but leaves out any whose author is the current user, so a home
        // that holds only the user's own posts still counts as empty and is seeded.
        RealmResults<CDHomeSingleMo> results = realm.where(CDHomeSingleMo.class).equalTo("homeId", homeId).notEqualTo("userId", CD_UserUtil.getUser().getUserId()).findAll();
        // Seeding runs only while this filtered list is empty. After getUserListSuccess commits,
        // the next opening of the same home finds rows and shows them instead of seeding again.
        if (results.size() <= 0) {
            initData();
        } else {
            // The live query result is copied into a plain list before it is handed to the
            // adapter, and the click handlers index into that copy by position.
            ArrayList<CDHomeSingleMo> arrayList = new ArrayList<>(results);
            adapter.setData(arrayList);
        }
    }

    private void initData() {
        // Asks for 30 users, which is exactly the number the seeding loop consumes. The answer
        // arrives in getUserListSuccess, or in getUserListFailed, which leaves the list empty.
        userPresenter.getUserList(0, 30, 2);
    }

    @OnClick({R.id.backTv, R.id.joinTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTv:
                finish();
                break;
            case R.id.joinTv:
                // homeMo is a managed Realm object, and Realm rejects changes to managed objects
                // outside a write transaction. The flag, the count and the label updates therefore
                // sit between begin and commit.
                realm.beginTransaction();
                // The flag is flipped first, and every line after it reads the new value. The
                // label, the toast and the direction of the count change all follow the state
                // after the click.
                homeMo.setJoin(!homeMo.isJoin());
                joinTv.setText(homeMo.isJoin() ? "已进入" : "进入");
                showToast(!homeMo.isJoin() ? "已退出" : "已进入");
                // Example: joins is 5 and the user was not joined; the flag becomes true, so the
                // count becomes 6. A second click sets the flag to false and the count goes back
                // to 5.
                homeMo.setJoins(homeMo.isJoin() ? homeMo.getJoins() + 1 : homeMo.getJoins() - 1);
                joins.setText(homeMo.getJoins() + "个小可爱已经进入");
                realm.commitTransaction();
                break;
            default:
                break;
        }
    }

    @Override
    public void getUserSuccess(List<UserVo> vos) {
        // Each avatar takes the face of one user in list order. This callback is reached only
        // through the getUser request sent in initView.
        Glide.with(this).load(vos.get(0).getFace()).into(userIv1);
        Glide.with(this).load(vos.get(1).getFace()).into(userIv2);
        Glide.with(this).load(vos.get(2).getFace()).into(userIv3);
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        if (childView.getId() == R.id.likeTv) {
            // Looks the post up again by its singleId instead of using the adapter's object, and
            // skips the update if no stored row matches that id.
            CDHomeSingleMo singleMo = realm.where(CDHomeSingleMo.class).equalTo("singleId", adapter.getData().get(position).getSingleId()).findFirst();
            if (singleMo != null) {
                realm.beginTransaction();
                singleMo.setLike(!singleMo.isLike());
                // The like count moves in the direction of the new flag. For example, 7 likes and
                // not yet liked becomes liked with 8; a second tap brings it back to 7.
                singleMo.setLikes(singleMo.isLike() ? singleMo.getLikes() + 1 : singleMo.getLikes() - 1);
                realm.commitTransaction();
                // Only this row is redrawn after the commit, so the adapter shows the changed like
                // state without rebuilding the whole list.
                adapter.notifyItemChanged(position);
            }
        } else if (childView.getId() == R.id.moreTv) {
            // Opens a bottom sheet listing the strings of R.array.report. setCallBackDismiss(true)
            // is passed to the dialog builder, whose handling of it is defined in
            // CD_BottomPopUpDialog.
            new CD_BottomPopUpDialog.Builder()
                    .setDialogData(getResources().getStringArray(R.array.report))
                    .setCallBackDismiss(true)
                    .setItemOnListener(new CD_BottomPopUpDialog.BottomPopDialogOnClickListener() {
                        @Override
                        public void onDialogClick(String string) {
                            // Only the item whose text equals this literal shows a confirmation
                            // toast. Any other choice does nothing, and no report is stored.
                            if (string.equals("举报")) showToast("已举报");
                        }
                    }).show(getSupportFragmentManager(), "tag");
        } else if (childView.getId() == R.id.faceCiv) {
            // Tapping a post's avatar opens that author's profile, using the userId of the entry
            // at this adapter position.
            CD_UserActivity.jump(this, adapter.getData().get(position).getUserId());
        }
    }

    @Override
    public void getUserListSuccess(List<UserVo> vos) {
        // Seeding needs 30 users, one per post. A shorter reply returns here, which leaves the
        // home without posts for this visit; because the list is still empty, the next opening
        // requests users again.
        if (vos.size() < 30) return;
        // Users, posts and comments are all created in this one transaction, and commit writes
        // them together before the list is read again below.
        realm.beginTransaction();
        Random random = new Random();
        for (int i = 0; i < 30; i++) {
            UserVo vo = vos.get(i);
            // Authors are reused when a CDUser with the same userId already exists, so seeding a
            // second home with the same fetched users does not copy their profiles again.
            CDUser user = realm.where(CDUser.class).equalTo("userId", vo.getUserId())
                    .findFirst();
            if (user == null) {
                user = realm.createObject(CDUser.class);
                user.setUserId(vo.getUserId());
                user.setFace(vo.getFace());
                user.setNick(vo.getNick());
                user.setSex(vo.getSex());
                user.setSign(vo.getSign());
                // The birth value is treated as epoch milliseconds and formatted; the first 11
                // characters keep only the date part. For example, "1998年03月21日 10:00:00" becomes
                // "1998年03月21日", which is then passed to date2Constellation.
                user.setConstellation(CD_AgeUtils.date2Constellation(new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").format(new Date(vo.getBirth())).substring(0, 11)));
            }
            // Every fetched user gets exactly one post in this home. The fields set before the
            // homeId branches are shared by all homes.
            CDHomeSingleMo singleMo = realm.createObject(CDHomeSingleMo.class);
            singleMo.setHomeId(homeId);
            singleMo.setLike(false);
            // Starting likes are random, from 0 to 19 inclusive, and the post starts as not liked
            // by the current user.
            singleMo.setLikes(random.nextInt(20));
            singleMo.setUserId(user.getUserId());
            // Defaults to zero comments. Branches below that attach pre-made comments raise this
            // to the number they create.
            singleMo.setComments(0);
            if (homeId == 1) {
                // Post ids are grouped by home: home 1 uses 100 to 129, home 2 uses 200 to 229,
                // and so on, so id = 100 * homeId + i. The other branches follow the same rule.
                singleMo.setSingleId(i + 100);
                singleMo.setImg(home1Img[i]);
                singleMo.setContent(home1Str[i]);
                // Each pre-made comment is linked to its post only through singleSetId and takes
                // its author from a fixed index of the fetched user list, so all indexes used here
                // must stay below 30.
                if (i == 0) {
                    CDCommentMo commentMo = realm.createObject(CDCommentMo.class);
                    commentMo.setSingleId(singleMo.getSingleId());
                    commentMo.setUserId(vos.get(20).getUserId());
                    commentMo.setComment("我也是！！");
                    singleMo.setComments(1);
                }
                if (i == 14) {
                    CDCommentMo commentMo = realm.createObject(CDCommentMo.class);
                    commentMo.setSingleId(singleMo.getSingleId());
                    commentMo.setUserId(vos.get(8).getUserId());
                    commentMo.setComment("哈哈，真帅");
                    singleMo.setComments(1);
                }
            } else if (homeId == 2) {
                singleMo.setSingleId(i + 200);
                singleMo.setImg(home2Img[i]);
                singleMo.setContent(home2Str[i]);
                if (i == 1) {
                    CDCommentMo commentMo = realm.createObject(CDCommentMo.class);
                    commentMo.setSingleId(singleMo.getSingleId());
                    commentMo.setUserId(vos.get(5).getUserId());
                    commentMo.setComment("超棒的，加油！");
                    singleMo.setComments(1);
                }
                if (i == 14) {
                    CDCommentMo commentMo = realm.createObject(CDCommentMo.class);
                    commentMo.setSingleId(singleMo.getSingleId());
                    commentMo.setUserId(vos.get(1).getUserId());
                    commentMo.setComment("好帅");
                    singleMo.setComments(1);
                }
                if (i == 15) {
                    CDCommentMo commentMo = realm.createObject(CDCommentMo.class);
                    commentMo.setSingleId(singleMo.getSingleId());
                    commentMo.setUserId(vos.get(9).getUserId());
                    commentMo.setComment("是，体型也会好看");
                    singleMo.setComments(1);
                }
            } else if (homeId == 3) {
                singleMo.setImg(home3Img[i]);
                singleMo.setContent(home3Str[i]);
                singleMo.setSingleId(i + 300);
                if (i == 1) {
                    CDCommentMo commentMo = realm.createObject(CDCommentMo.class);
                    commentMo.setUserId(vos.get(6).getUserId());
                    commentMo.setSingleId(singleMo.getSingleId());
                    commentMo.setComment("也太美了吧~");
                    singleMo.setComments(1);
                }
                if (i == 18) {
                    CDCommentMo commentMo = realm.createObject(CDCommentMo.class);
                    commentMo.setUserId(vos.get(5).getUserId());
                    commentMo.setSingleId(singleMo.getSingleId());
                    commentMo.setComment("真的好用！！我也买了好多");
                    singleMo.setComments(1);
                }
                if (i == 19) {
                    CDCommentMo commentMo = realm.createObject(CDCommentMo.class);
                    commentMo.setSingleId(singleMo.getSingleId());
                    commentMo.setUserId(vos.get(3).getUserId());
                    commentMo.setComment("好看");
                    singleMo.setComments(1);
                }
                if (i == 28) {
                    CDCommentMo commentMo = realm.createObject(CDCommentMo.class);
                    commentMo.setSingleId(singleMo.getSingleId());
                    commentMo.setUserId(vos.get(19).getUserId());
                    commentMo.setComment("求教学啊");
                    singleMo.setComments(1);
                }
            } else if (homeId == 4) {
                singleMo.setImg(home4Img[i]);
                singleMo.setContent(home4Str[i]);
                singleMo.setSingleId(i + 400);
                if (i == 0) {
                    CDCommentMo commentMo = realm.createObject(CDCommentMo.class);
                    commentMo.setUserId(vos.get(3).getUserId());
                    commentMo.setSingleId(singleMo.getSingleId());
                    commentMo.setComment("太好看了吧，求原图！");
                    singleMo.setComments(1);
                }
                if (i == 17) {
                    CDCommentMo commentMo = realm.createObject(CDCommentMo.class);
                    commentMo.setUserId(vos.get(9).getUserId());
                    commentMo.setSingleId(singleMo.getSingleId());
                    commentMo.setComment("又帅有才");
                    singleMo.setComments(1);
                }
                if (i == 22) {
                    CDCommentMo commentMo = realm.createObject(CDCommentMo.class);
                    commentMo.setSingleId(singleMo.getSingleId());
                    commentMo.setUserId(vos.get(13).getUserId());
                    commentMo.setComment("加油！");
                    singleMo.setComments(1);
                }
            } else if (homeId == 5) {
                singleMo.setImg(home5Img[i]);
                singleMo.setContent(home5Str[i]);
                singleMo.setSingleId(i + 500);
                if (i == 8) {
                    CDCommentMo commentMo = realm.createObject(CDCommentMo.class);
                    commentMo.setUserId(vos.get(4).getUserId());
                    commentMo.setSingleId(singleMo.getSingleId());
                    commentMo.setComment("好好看啊，哪里买的");
                    singleMo.setComments(1);
                }
                if (i == 21) {
                    CDCommentMo commentMo = realm.createObject(CDCommentMo.class);
                    commentMo.setUserId(vos.get(9).getUserId());
                    commentMo.setSingleId(singleMo.getSingleId());
                    commentMo.setComment("哈哈，好看！");
                    singleMo.setComments(1);
                }
                if (i == 24) {
                    CDCommentMo commentMo = realm.createObject(CDCommentMo.class);
                    commentMo.setSingleId(singleMo.getSingleId());
                    commentMo.setUserId(vos.get(13).getUserId());
                    singleMo.setComments(1);
                    commentMo.setComment("好看");
                }
                // This block and the next both fire for index 25. Only the second sets the comment
                // count, and it sets it to 2, which covers both comment rows.
                if (i == 25) {
                    CDCommentMo commentMo = realm.createObject(CDCommentMo.class);
                    commentMo.setSingleId(singleMo.getSingleId());
                    commentMo.setUserId(vos.get(5).getUserId());
                    commentMo.setComment("什么牌子呀");
                }
                // Sets the total for both comments made at index 25.
                if (i == 25) {
                    CDCommentMo commentMo = realm.createObject(CDCommentMo.class);
                    commentMo.setSingleId(singleMo.getSingleId());
                    commentMo.setUserId(vos.get(6).getUserId());
                    commentMo.setComment("求购买链接");
                    singleMo.setComments(2);
                }
            } else if (homeId == 6) {
                singleMo.setImg(home6Img[i]);
                singleMo.setContent(home6Str[i]);
                singleMo.setSingleId(i + 600);
                if (i == 15) {
                    CDCommentMo commentMo = realm.createObject(CDCommentMo.class);
                    commentMo.setSingleId(singleMo.getSingleId());
                    commentMo.setUserId(vos.get(2).getUserId());
                    commentMo.setComment("超级感动的！！！");
                    singleMo.setComments(1);
                }
                if (i == 16) {
                    CDCommentMo commentMo = realm.createObject(CDCommentMo.class);
                    commentMo.setSingleId(singleMo.getSingleId());
                    commentMo.setUserId(vos.get(9).getUserId());
                    commentMo.setComment("钢铁侠");
                }
                if (i == 16) {
                    CDCommentMo commentMo = realm.createObject(CDCommentMo.class);
                    commentMo.setSingleId(singleMo.getSingleId());
                    commentMo.setUserId(vos.get(6).getUserId());
                    commentMo.setComment("告白");
                    singleMo.setComments(2);
                }
                if (i == 26) {
                    CDCommentMo commentMo = realm.createObject(CDCommentMo.class);
                    commentMo.setSingleId(singleMo.getSingleId());
                    commentMo.setUserId(vos.get(7).getUserId());
                    commentMo.setComment("好看");
                    singleMo.setComments(1);
                }
            } else if (homeId == 7) {
                singleMo.setImg(home7Img[i]);
                singleMo.setContent(home7Str[i]);
                singleMo.setSingleId(i + 700);
                // Same two-comment pattern as above: the first block adds a comment without
                // touching the count, and the second sets it to 2.
                if (i == 0) {
                    CDCommentMo commentMo = realm.createObject(CDCommentMo.class);
                    commentMo.setSingleId(singleMo.getSingleId());
                    commentMo.setUserId(vos.get(7).getUserId());
                    commentMo.setComment("哈哈哈你也太可爱了");
                }
                if (i == 0) {
                    CDCommentMo commentMo = realm.createObject(CDCommentMo.class);
                    commentMo.setSingleId(singleMo.getSingleId());
                    commentMo.setUserId(vos.get(9).getUserId());
                    commentMo.setComment("这样摔了更疼了");
                    singleMo.setComments(2);
                }
                if (i == 14) {
                    CDCommentMo commentMo = realm.createObject(CDCommentMo.class);
                    commentMo.setSingleId(singleMo.getSingleId());
                    commentMo.setUserId(vos.get(16).getUserId());
                    commentMo.setComment("加油");
                    singleMo.setComments(1);
                }
                if (i == 21) {
                    CDCommentMo commentMo = realm.createObject(CDCommentMo.class);
                    commentMo.setSingleId(singleMo.getSingleId());
                    commentMo.setUserId(vos.get(18).getUserId());
                    commentMo.setComment("哈，你狗子真可爱");
                }
                if (i == 21) {
                    CDCommentMo commentMo = realm.createObject(CDCommentMo.class);
                    commentMo.setSingleId(singleMo.getSingleId());
                    commentMo.setUserId(vos.get(7).getUserId());
                    commentMo.setComment("笑死我了你！");
                    singleMo.setComments(2);
                }
            } else if (homeId == 8) {
                singleMo.setImg(home8Img[i]);
                singleMo.setContent(home8Str[i]);
                singleMo.setSingleId(i + 800);
                if (i == 11) {
                    CDCommentMo commentMo = realm.createObject(CDCommentMo.class);
                    commentMo.setSingleId(singleMo.getSingleId());
                    commentMo.setUserId(vos.get(2).getUserId());
                    commentMo.setComment("这是什么来的呀？");
                    singleMo.setComments(1);
                }
                if (i == 18) {
                    CDCommentMo commentMo = realm.createObject(CDCommentMo.class);
                    commentMo.setSingleId(singleMo.getSingleId());
                    commentMo.setUserId(vos.get(9).getUserId());
                    commentMo.setComment("太可爱啦！");
                    singleMo.setComments(1);
                }
                if (i == 21) {
                    CDCommentMo commentMo = realm.createObject(CDCommentMo.class);
                    commentMo.setSingleId(singleMo.getSingleId());
                    commentMo.setUserId(vos.get(11).getUserId());
                    commentMo.setComment("笑死了哈哈哈");
                    singleMo.setComments(1);
                }
            } else if (homeId == 9) {
                singleMo.setImg(home9Img[i]);
                singleMo.setContent(home9Str[i]);
                singleMo.setSingleId(i + 900);
                if (i == 0) {
                    CDCommentMo commentMo = realm.createObject(CDCommentMo.class);
                    commentMo.setSingleId(singleMo.getSingleId());
                    commentMo.setUserId(vos.get(11).getUserId());
                    commentMo.setComment("想吃~~");
                }
                if (i == 0) {
                    CDCommentMo commentMo = realm.createObject(CDCommentMo.class);
                    commentMo.setSingleId(singleMo.getSingleId());
                    commentMo.setUserId(vos.get(11).getUserId());
                    commentMo.setComment("流口水了，很久以前也吃过一次这种，太美味了");
                    singleMo.setComments(2);
                }
                // All three comment cases in home 9 use the user at index 11 of the list as
                // author.
                if (i == 21) {
                    CDCommentMo commentMo = realm.createObject(CDCommentMo.class);
                    commentMo.setSingleId(singleMo.getSingleId());
                    commentMo.setUserId(vos.get(11).getUserId());
                    commentMo.setComment("看起来好好吃哦");
                    singleMo.setComments(1);
                }
                if (i == 26) {
                    CDCommentMo commentMo = realm.createObject(CDCommentMo.class);
                    commentMo.setSingleId(singleMo.getSingleId());
                    commentMo.setUserId(vos.get(11).getUserId());
                    commentMo.setComment("哇，简直神仙美味");
                }
                if (i == 26) {
                    CDCommentMo commentMo = realm.createObject(CDCommentMo.class);
                    commentMo.setSingleId(singleMo.getSingleId());
                    commentMo.setUserId(vos.get(11).getUserId());
                    commentMo.setComment("太强了吧！！！");
                    singleMo.setComments(2);
                }
            }

        }
        // Committing before the query below makes the new rows visible to it. The filter is the
        // same as in initView, so the seeded posts of the current user, if any, are left out here
        // too.
        realm.commitTransaction();
        RealmResults<CDHomeSingleMo> results = realm.where(CDHomeSingleMo.class).equalTo("homeId", homeId).notEqualTo("userId", CD_UserUtil.getUser().getUserId()).findAll();
        ArrayList<CDHomeSingleMo> arrayList = new ArrayList<>(results);
        // Replaces the empty adapter list with the seeded posts. Positions used by the click
        // handlers refer to this list from now on.
        adapter.setData(arrayList);
    }

    /**
     * A failed request leaves the list empty and shows nothing, so the next opening of this home
     * tries to seed again.
     */
    @Override
    public void getUserListFailed(String msg) {

    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        // A tap on a row's body, outside its clickable children, opens the detail screen for the
        // post id at that position.
        CD_SingleDetailActivity.jump(this, adapter.getData().get(position).getSingleId());
    }
}
