/*
 * Holds, as ready-made strings, the full request URLs for the server's HTTP API. Each one is built
 * once, when the class initializes, by joining one of two base addresses to a fixed path. Both
 * bases come from system properties with built-in defaults, so the properties must be set before
 * anything first touches this class for them to reach the derived constants. Most constants build
 * on BASEURL; the live-room block, the sensitive-word check and the live protocol page build on
 * BASEURL_LIVE, and one trade constant reads its whole value from a third property. Every field is
 * a non-final public static String, so any code can reassign one, but the derived constants keep
 * the text they got at load time. The single method, createPhotoUrl, instead reads BASEURL on each
 * call to turn a relative image path into an absolute URL.
 */
package com.ixvera.tianbanglive.api;

import com.ixvera.commoncore.utils.StringUtils;

/**
 * All members are static, so the class is used through its name and needs no instance. Static
 * field initializers run top to bottom, and the compiler rejects an initializer that names a
 * later-declared static field by its simple name. That is why BASEURL and BASEURL_LIVE must stay
 * above every constant that uses them. Several fields hold equal strings under different names,
 * for example INLIVEROOM and LIVES_ENTER_ROOM, or CREATELIVE and LIVES_CREATE_ROOM. Each is a
 * separate field, so reassigning one at runtime leaves its twin unchanged.
 */
public class NetUrlUtils {
    /**
     * 服务地址
     */
    public static String BASEURL = System.getProperty("tianbang.baseurl", "http://api.mall-service.example/shop-boot/");
    /**
     * 直播服务地址
     */
    public static String BASEURL_LIVE = System.getProperty("tianbang.baseurl.live", "http://live.mall-service.example/");
    /**
     * 分享地址
     */
    public static String SHARE_REGISTER = BASEURL + "register.html?inviterId=";
    /**
     * 隐私协议
     */
    public static String PRIVATE_AGREE = BASEURL + "view/xy.html";
    /***
     * 直播协议
     */
    public static String LIVE_AGREE=BASEURL_LIVE+"index/protocol/index/name/convention";

    /**
     * 发送短信
     */
    public static String SEND_MESSAGE = BASEURL + "api/v1/sms/testSend";

    /**
     * 上传图片
     */
    public static String UPLOAD_PHOTO = BASEURL + "api/v1/common/multipleUploadLocal";

    /**
     * 获取腾讯云的签名
     */
    public static String GET_TENGXUN_SIGN = BASEURL + "api/v1/autograph/queryAutograph";
    //获取规则说明
    public static String GET_RULE_INFO = BASEURL + "api/v1/instruction/queryRule";

    /**
     * 注销账号
     */
    public static String CANCELLATION = BASEURL + "api/v1/user/updateCancel";

    /**
     * 更新
     */
    public static String GET_VERSION = BASEURL + "api/v1/app/version/queryLastVersion";

    /**
     ********************************************登录相关***********************************************************************
     */
    //账号密码登录
    public static String LOGIN_PWD = BASEURL + "api/v1/user/login";
    //验证码登录
    public static String LOGIN_CODE = BASEURL + "api/v1/user/mobileLogin";
    //注册
    public static String LOGIN_REGISTER = BASEURL + "api/v1/user/register";
    //判断手机号是否存在
    public static String LOGIN_CHECK_PHONE = BASEURL + "api/v1/user/isExistMobile";
    //忘记密码
    public static String LOGIN_FORGET = BASEURL + "api/v1/user/forgetPwd";
    //第三方登陆
    public static String LOGIN_THIRD = BASEURL + "api/v1/user/mobileThirdLogin";
    //第三方登陆绑定手机号
    public static String LOGIN_BIND_PHONE = BASEURL + "api/v1/user/bindOpenId";
    //积分余额
    public static String INTEGRAL_BALANCE = BASEURL + "api/v1/integral/queryIntrgral";
    //获取积分商城
    public static String INTEGRAL_GOODS_LIST = BASEURL + "api/v1/goods/integralGoods/list";
    //积分商品详情
    public static String INTEGRAL_GOODS_DETAIL = BASEURL + "api/v1/goods/queryIntegralGoods";
    //积分余额记录
    public static String INTEGRAL_BALANCE_LIST = BASEURL + "api/v1/integral/queryAccountBill";
    //积分兑换记录
    public static String INTEGRAL_RECORD_LIST = BASEURL + "api/v1/integral/queryUserIntegralGoods";
    //积分支付
    public static String INTEGRAL_PAY_ORDER = BASEURL + "api/v1/integral/payIntrgral";
    //我的积分 -积分兑换订单
    public static String INTEGRAL_ORDER_LIST = BASEURL + "api/v1/order/list/integral";

    /**
     * 我的
     */
    //获取个人数据
    public static String MINE_PERSON_DATA = BASEURL + "api/v1/user/queryUser";

    /**
     * Like the other personal-centre constants, this is joined to BASEURL only once, when the
     * class initializes. Assigning a new value to BASEURL afterwards leaves this string on the old
     * base. Switching hosts at runtime therefore takes reassigning each derived field as well, not
     * just the base.
     */
    public static String MINE_VIP = BASEURL + "api/v1/user/myVip";
    //修改个人信息
    public static String MINE_UPDATE_DATA = BASEURL + "api/v1/user/profile";
    //意见反馈
    public static String MINE_FEEDBACK = BASEURL + "api/v1/feedback/addFeedback";
    //添加收货地址
    public static String MINE_ADD_ADDRESS = BASEURL + "api/v1/address/addAddress";
    //收货地址
    public static String MINE_ADDRESS_RLV = BASEURL + "api/v1/address/queryAddress";
    //修改收货地址
    public static String MINE_ADDRESS_Modification = BASEURL + "api/v1/address/editAddress";
    //设置默认收货地址
    public static String MINE_ADDRESS_DEFAULT = BASEURL + "api/v1/address/editDefaultAddress";
    //删除地址
    public static String MINE_ADDRESS_DELETE = BASEURL + "api/v1/address/deleteAddress";
    //关于我们
    public static String MINE_ABOUT = BASEURL + "api/v1/instruction/queryVersion";
    //实名认证
    public static String MINE_REAL_NAME = BASEURL + "api/v1/user/RealNameAuthentication";
    //设置设置支付密码
    public static String MINE_PAY_PWD = BASEURL + "api/v1/account/setPayPassword";
    //修改登录密码
    public static String MINE_LOGIN_PWD = BASEURL + "api/v1/user/resetPwd";
    //修改手机号验证原手机号
    public static String MINE_ALTER_PHONE = BASEURL + "api/v1/user/verifyMobile";
    //修改手机号
    public static String MINE_NEW_PHONE = BASEURL + "/api/v1/user/changeMobile";
    //关于我们
    public static String MINE_ABOUTUS = BASEURL + "api/v1/instruction/queryAboutUs";
    //我的收藏
    public static String MINE_COLLECTION_LIST = BASEURL + "api/v1/collection/list";
    //删除收藏
    public static String MINE_DELETE_COLLECTION = BASEURL + "api/v1/collection/batchDelete";
    //我的关注列表
    public static String MINE_CONCERN_LIST = BASEURL + "api/v1/user/focus/list";
    //添加关注
    public static String MINE_ADD_CONCERN = BASEURL + "api/v1/user/focus/addOrCancel";
    //删除关注
    public static String MINE_DELETE_CONCERN = BASEURL + "api/v1/user/focus/batchDelete";
    //我的账户金额
    public static String MINE_ACCOUNT_MONEY = BASEURL + "api/v1/order/queryBalance";
    //申请店铺
    public static String MINE_APPLY_SHOP = BASEURL + "api/v1/shopapply/add";
    //我的足迹
    public static String MINE_FOOTER_LIST = BASEURL + "api/v1/goodsBrowse/list";
    //删除足迹
    public static String MINE_DELETE_FOOTER = BASEURL + "api/v1/goodsBrowse/deleteBatch";
    //申请提现接口
    public static String MINE_APPLY_WITHDRAW = BASEURL + "api/v1/withdraw/withdrawApply";
    //申请提现成功展示数据接口
    public static String MINE_APPLY_SUCCESS = BASEURL + "api/v1/withdraw/withdrawData";
    //猜你喜欢
    public static String MINE_GUESS_LIKE = BASEURL + "api/v1/goods/queryLikeGoodsList";
    //新的猜你喜欢
    public static String MINE_GUESS_LIKE_NEW = BASEURL + "api/v1/goodsBrowse/queryUserLikeGoodsList";
    //联系我们
    public static String MINE_CONNECTION_WE = BASEURL + "api/v1/instruction/queryContactUs";
    //查询收藏列表数量（关注、收藏、足迹）
    public static String MINE_TYPE_COUNT = BASEURL + "api/v1/collection/queryCount";
    //我的红包券列表
    public static String MINE_DISCOUNT_LIST = BASEURL + "api/v1/coupon/list";
    //我的被邀请人列表
    public static String MINE_MY_INVITATION = BASEURL + "api/v1/userExtension/myTeam";
    /**
     * Its path is MINE_MY_INVITATION's path with a trailing order segment added. It is written out
     * as its own literal rather than built from that field, so a change to the myTeam path has to
     * be made on both lines to keep them matching.
     */
    public static String MINE_MY_INVITATION_New = BASEURL + "api/v1/userExtension/myTeam/order";
    //我的邀请码
    public static String MINE_INVITATION_CODE = BASEURL + "api/v1/userExtension/myExtension";
    // 开红包
    public static String MINE_OPEN_RED_PACK = BASEURL + "api/v1/envelopesDetail/list";
    //领取红包列表
    public static String MINE_OPEN_RED_LIST = BASEURL + "api/v1/envelopes/list";
    //我的资产首页
    public static String MINE_ASSETS = BASEURL + "api/v1/user/myAsset";
    //我的团队
    public static String MINE_TEAM = BASEURL + "api/v1/userExtension/myMoney";
    //账单明细
    public static String MINE_ACCOUNT_LIST = BASEURL + "api/v1/accountBill/queryAccountBillDetailById";
    //抵扣比例
    public static String MINE_DEDUCTION_LIST = BASEURL + "api/v1/deduction/queryDeductionMoney";
    //绑定微信提现账户
    public static String MINE_BIND_WX_WITHDRAW = BASEURL + "api/v1/user/bindWX";
    //删除个人中心预约的红包
    public static String MINE_DELETE_RED_PACKET = BASEURL + "api/v1/envelopes/deleteALL";
    //首页是否显示领券弹框
    public static String MINE_RECEIVER_RED_PACKET = BASEURL + "api/v1/index/getNewRedCoupon";

    //货架相关
    //我的货架 我发布的视频列表
    public static String HOT_MY_PUBLIC_VIDEO_LIST = BASEURL + "api/v1/video/queryVideoByUserId";
    //左边标签上推顶级分类
    public static String HOT_UP_VIDEO_LIST = BASEURL + "api/v1/video/queryPopularList";
    //盘座上 顶级分类推广页面信息
    public static String HOT_VIDEO_UP_INFO = BASEURL + "api/v1/video/queryExtension";
    //盘座下 推广视频列表
    public static String HOT_VIDEO_DOWN_INFO = BASEURL + "api/v1/video/extensionPage";
    //货架视频删除
    public static String HOT_VIDEO_DELETE = BASEURL + "api/v1/video/deleteByVideoIds";
    //余额支付成为热推顶级分类
    public static String HOT_VIDEO_BALANCE_PAY = BASEURL + "api/v1/orderVideo/balancePay";
    //第三方（微信/支付宝）支付成为热推顶级分类
    public static String HOT_VIDEO_WX_PAY = BASEURL + "api/v1/video/extensionPay";

    //首页
    //首页banner轮播图
    public static String HOME_BANNER_LIST = BASEURL + "api/v1/banner/list";
    //首页轮播图下面金刚位
    public static String HOME_MENU_LIST = BASEURL + "api/v1/menu/queryMenuList";
    //今日上新顶部分类导航
    public static String HOME_TOP_CLASSIFY = BASEURL + "api/v1/goodsCategory/queryHomeCategory";
    //推荐分类下的商品列表
    public static String HOME_RECOMMEND_GOODS_LIST = BASEURL + "api/v1/goods/queryByCategoryId";
    //分类首页一级分类
    public static String HOME_TYPE_CLASSIFY = BASEURL + "api/v1/goodsCategory/queryCategory";
    //搜索商品
    public static String HOME_SEARCH = BASEURL + "api/v1/goods/queryByKeywords";
    //搜索店铺
    public static String HOME_SEARCH_SHOP = BASEURL + "api/v1/shop/queryByKeywords";
    //APP未读消息数量
    public static String HOME_CAR_UNREAD_NUMBER = BASEURL + "api/v1/message/unreadAndCartCount";
    //热门搜索列表
    public static String HOME_SEARCH_HOT = BASEURL + "api/v1/hotSearch/list";
    //空行首页热点
    public static String HOME_UPPER_PART = BASEURL + "api/v1/index/queryIndex";
    //空行首页热点下部分
    public static String HOME_LOWER_PART = BASEURL + "api/v1/index/queryIndexList";
    //首页跑马灯
    public static String HOME_HORSE_LAMP = BASEURL + "api/v1/index/queryIndexBarrageInfoList";
    //首页可配置广告位
    public static String HOME_ADVER_LIST = BASEURL + "api/v1/advertiseInfo/advertiseInfo";
    //首页可配置广告商品详情
    public static String HOME_ADVER_GOODS_LIST = BASEURL + "api/v1/advertiseInfo/advertiseGoods";

    //空行首页
    //每日包邮列表
    public static String KONG_FREE_SHIPPING = BASEURL + "api/v1/activity/queryActivityDailySaleList";
    //每日好货列表
    public static String KONG_GOOD_PRODUCTS = BASEURL + "api/v1/dailyGoodProduct/list";
    //酒类列表
    public static String KONG_ALCOHOL_LIST = BASEURL + "api/v1/activity/queryActivityGuizhouSauceWine";
    //限时抢购标题
    public static String KONG_LIMIT_TIME_TITLE = BASEURL + "api/v1/seckillTime/list";
    //限时抢购商品列表
    public static String KONG_LIMIT_GOODS_LIST = BASEURL + "api/v1/seckill/queryseckillList";
    //限时抢购商品列表(自营)
    public static String KONG_LIMIT_GOODS_LIST_SELF = BASEURL + "api/v1/seckill/queryseckillZyList";
    //每日特惠列表
    public static String KONG_DAY_SPECIAL_LIST = BASEURL + "api/v1/everydaySpecials/list";
    //新人满返列表
    public static String KONG_NEW_PEOPLE_RETURN = BASEURL + "api/v1/fullRefund/fullRefundGoodsList";
    //最近即将上新
    public static String GET_RECENT_NEW = BASEURL + "api/v1/goods/joshinComingSoon";
    //新人满返换购商品
    public static String KONG_RETURN_GOODS_SKU = BASEURL + "api/v1/fullRefund/fullRefundGoods";
    //今日新品列表
    public static String KONG_TOADY_NEW_LIST = BASEURL + "api/v1/goods/queryGoodsByIsNew";
    //助农分类
    public static String KONG_HELP_FARMERS_TITLE = BASEURL + "api/v1/helpFarmer/categoryList";
    //助农商品列表
    public static String KONG_HELP_FARMERS_GOODS_LIST = BASEURL + "api/v1/helpFarmer/helpFarmerGoodsList";
    //零元购商品列表
    public static String KONG_ZERO_GOODS_LIST = BASEURL + "api/v1/zeroMoneyGetGoods/newList";
    //零元购确认订单页数据
    public static String KONG_ZERO_GOODS_SKU = BASEURL + "api/v1/zeroMoneyGetGoods/confirm";
    //零元购提交订单接口
    public static String KONG_ZERO_GOODS_ORDER = BASEURL + "api/v1/zeroMoneyGetGoods/submit";
    //零元购提交订单后获取领取条件
    public static String KONG_ZERO_DETAIL = BASEURL + "api/v1/zeroMoneyGetGoods/myListDetail";
    //网红榜
    public static String KONG_INTERNET_RED_LIST = BASEURL + "api/v1/video/queryNetRedList";
    //秒杀开始或开抢提醒
    public static String KONG_SECKILL_WORN = BASEURL + "api/v1/seckill/remind";
    //超品盘座
    public static String KONG_SUPER_UP_INFO = BASEURL + "api/v1/chaopin/queryCpIndex";
    //超品三级分类
    public static String KONG_SUPER_THIRD_CLASSIFY = BASEURL + "api/v1/chaopin/queryCPCategorys";
    //超品下部分列表
    public static String KONG_SUPER_DOWN_INFO_LIST = BASEURL + "api/v1/chaopin/queryCpIndexList";
    //超品分类下的商品列表
    public static String KONG_SUPER_CLASSIFY_GOODS_LIST = BASEURL + "api/v1/chaopin/queryByCategoryIdAndShop";

    //商品详情
    //商品评价列表
    public static String GOODS_DETAIL_EVALUATE = BASEURL + "api/v1/evaluate/queryEvaluateList";
    //商品详情数据
    public static String GOODS_DETAIL_DATA = BASEURL + "api/v1/goods/queryGoodsById";
    //商品评价列表
    public static String GOODS_EVALUATE_LIST = BASEURL + "api/v1/evaluate/queryEvaluateList";
    //添加或取消商品收藏
    public static String GOODS_ADD_COLLECTION = BASEURL + "api/v1/collection/addOrCancel";
    //店铺详情
    public static String SHOP_DETAIL = BASEURL + "api/v1/shop/queryById";
    //店铺优惠券列表
    public static String SHOP_DISCOUNT_LIST = BASEURL + "api/v1/coupon/getCouponsList";
    //领取优惠券
    public static String SHOP_RECEIVER_DISCOUNT = BASEURL + "api/v1/coupon/addCouponsById";
    //我的店铺数据
    public static String SHOP_MY_DATA = BASEURL + "api/v1/shop/queryShopInfoByUserId";
    //我的店铺金额
    public static String SHOP_MY_INFO = BASEURL + "api/v1/user/queryUserTotal";
    //获取商品分享二维码
    public static String GOODS_SHARE_QR_CODE = BASEURL + "api/v1/qrcode/queryShare";
    //获取申请开店分类
    public static String GET_SHOP_CLASSIFY = BASEURL + "api/v1/shopapply/getShopQc";

    //订单
    //创建预支付订单
    public static String ORDER_CREAT = BASEURL + "api/v1/order/add";
    //创建积分商城支付订单
    public static String ORDER_CREATE_INTEGRAL = BASEURL + "api/v1/order/addIntegralOrder";
    //我的订单列表
    public static String ORDER_MY_LIST = BASEURL + "api/v1/order/list";
    //购物车列表
    public static String ORDER_CAR_LIST = BASEURL + "api/v1/cart/list";
    //订单详情
    public static String ORDER_DETAIL = BASEURL + "api/v1/order/queryByOrderId";
    //确认收货
    public static String ORDER_CONFRIM_RECEIPT = BASEURL + "api/v1/order/chargeGoods";
    //确认收货
    public static String ORDER_CONFRIM_ORDER = BASEURL + "api/v1/order/chargeOrder";
    //删除订单
    public static String ORDER_DELETE = BASEURL + "api/v1/order/delete";
    //再次购买
    public static String ORDER_REPURCHASE = BASEURL + "api/v1/order/buyAgain";
    //加入购物车
    public static String ORDER_ADD_CAR = BASEURL + "api/v1/cart/add";
    //退款列表
    public static String ORDER_REFOUND_LIST = BASEURL + "api/v1/orderGoods/returnOrderList";
    //申请退款
    public static String ORDER_APPLY_REFOUND = BASEURL + "api/v1/orderGoods/returnOrder";
    //抵扣百分比
    public static String ORDER_DEDUCTION = BASEURL + "api/v1/instruction/queryDeduction";
    //预支付订单发起支付
    public static String ORDER_PAY = BASEURL + "api/v1/order/pay";
    //余额支付购买热推
    public static String ORDER_BALANCE_PAY = BASEURL + "api/v1/order/balancePay";
    //确认订单
    public static String ORDER_CONFIRM_SUBMIT = BASEURL + "api/v1/order/confirm";
    //取消未支付订单，修改订单状态为已取消
    public static String ORDER_CANCEL_NO_PAY = BASEURL + "api/v1/order/cancel";
    //取消订单理由列表
    public static String ORDER_CANCEL_REASON_LIST = BASEURL + "api/v1/dict/queryListByCode";
    //取消退款
    public static String ORDER_CANCEL_REFOUND = BASEURL + "api/v1/orderGoods/cancelReturnOrder";
    //物流列表
    public static String ORDER_LOGISTICS_DATA = BASEURL + "api/v1/express/query";
    //提交评价
    public static String ORDER_GOODS_EVALUATE = BASEURL + "api/v1/evaluate/ReleaseEvaluate";
    //编辑购物车
    public static String ORDER_CAR_EDITOR = BASEURL + "api/v1/cart/edit";
    //删除购物车商品
    public static String ORDER_CAR_DELETE = BASEURL + "api/v1/cart/deleteBatch";
    //退款详情
    public static String ORDER_REFUND_DETAIL = BASEURL + "api/v1/order/refundDetails";
    //修改运费
    public static String ORDER_FRIEGHT = BASEURL + "api/v1/order/confirmChangeAddress";
    //订单完成红包数据
    public static String ORDER_SUCCESS_COMPLETE = BASEURL + "api/v1/envelopes/detail";
    //订单支付方式列表
    public static String ORDER_PAY_WAY = BASEURL + "api/v1/order/getPayType";


    /**
     * 视频相关
     */

    //视频首页
    public static String VIDEO_HOME_LIST = BASEURL + "api/v1/video/queryVideoList";
    //视频详细
    public static String VIDEO_DETAIL_INFO = BASEURL + "api/v1/video/queryVideoDetail";
    //视频推广商品
    public static String VIDEO_UPLOAD_GOODS = BASEURL + "api/v1/video/videoUploadCallback";
    //获取视频转码结果
    public static String VIDEO_UPLOAD_STATE_INFO = BASEURL + "api/v1/video/queryVideoState";
    //视频首页锚点信息
    public static String VIDEO_USER_HOME = BASEURL + "api/v1/video/videUserIndex";
    //关注与取消关注
    public static String VIDEO_ANCHOR_CONCERN = BASEURL + "api/v1/video/doAttention";
    //视频点赞
    public static String VIDEO_PRAISE = BASEURL + "api/v1/video/doLike";
    //视频评价列表
    public static String VIDEO_EVALUATE_LIST = BASEURL + "api/v1/video/queryVideoDisscus";
    //评论视频
    public static String VIDEO_EVALUATE_SUBMIT = BASEURL + "api/v1/video/doDiscuss";
    //分享视频
    public static String VIDEO_SHARE = BASEURL + "api/v1/video/doShare";
    //视屏分享页主播信息
    public static String VIDEO_USER_DATA = BASEURL + "api/v1/video/queryIndexMessage";
    //同类视屏列表
    public static String VIDEO_DETAIL_DATA = BASEURL + "api/v1/video/queryIndexVideoList";
    //取消关注
    public static String VIDEO_CONCERN_CANCEL = BASEURL + "api/v1/video/doNotAttention";
    //回复评论
    public static String VIDEO_RESPONSE_COMMENT = BASEURL + "api/v1/video/queryVideoDisscusLevel";
    //视频详情列表
    public static String VIDEO_DETAIL_LIST = BASEURL + "api/v1/video/queryVideoDetailList";
    //添加播放量
    public static String VIDEO_ADD_PLAY_NUM = BASEURL + "api/v1/video/addPlayNum";
    /**
     * 赚钱
     */
    public static String MONEY_HOME_DATA = BASEURL + "api/v1/earned/data";
    /**
     * Shares the earned resource with MONEY_HOME_DATA just above and differs from it only in the
     * last segment, list instead of data. The shared prefix is spelled out in each literal rather
     * than kept in a field of its own.
     */
    public static String MONEY_GOODS_LIST = BASEURL + "api/v1/earned/list";
    /**
     * First of three constants under the cardActivity resource, all built on BASEURL. The three
     * differ only in their final segment: data here, then conversion and getCard below.
     */
    public static String MONEY_COLLECTION_CARD = BASEURL + "api/v1/cardActivity/data";
    /**
     * Same cardActivity prefix, ending in conversion. The prefix is repeated literally in each of
     * the three lines, so renaming the resource means editing all of them.
     */
    public static String MONEY_CALL_GOOD = BASEURL + "api/v1/cardActivity/conversion";
    /**
     * Last of the cardActivity trio, ending in getCard.
     */
    public static String MONEY_PUMPING_CARD = BASEURL + "api/v1/cardActivity/getCard";

    //消息
    public static String MESSAGE_LIST = BASEURL + "api/v1/message/list";
    /**
     * Shares the message resource with MESSAGE_LIST above and ends in read instead of list.
     */
    public static String MESSAGE_CHANGE_STATUE = BASEURL + "api/v1/message/read";
    /**
     * Differs from MESSAGE_LIST only by the listByType segment, so the two are distinct paths on
     * the server side of the string.
     */
    public static String MESSAGE_TYPE_LIST = BASEURL + "api/v1/message/listByType";
    /**
     * Same message prefix, ending in delete.
     */
    public static String MESSAGE_DELETE_ID = BASEURL + "api/v1/message/delete";
    /**
     * Same message prefix, ending in videoList.
     */
    public static String MESSAGE_VIDEO_LIST = BASEURL + "api/v1/message/videoList";
    /**
     * Sits in the message group, but its path lies under the shop resource, not message. Any edit
     * to the message prefix in the lines above does not apply to this one.
     */
    public static String MESSAGE_IM_USER_INFO = BASEURL + "api/v1/shop/queryByHxId";


    /**
     * 入驻添加保证金
     */
    public static String ADD_DEPOSIT = BASEURL + "api/v1/shopapply/payBzj";
    //添加举报
    public static String ADD_REPORT = BASEURL + "api/v1/report/postReport";

    /**
     * 入驻审核失败获取失败的商家信息
     */
    public static String ADD_FAILE_INFO = BASEURL + "api/v1/shopapply/getShopApplyInfo";

    /**
     * 充值订单
     */
    public static String RECHANGE_ORDER = BASEURL + "api/v1/orderRecharge/rechargeConfirm";
    /**
     * Paired with RECHANGE_ORDER under the same orderRecharge prefix. The two differ only in their
     * last segment: rechargeConfirm there, rechargePay here.
     */
    public static String RECHANGE_NOW = BASEURL + "api/v1/orderRecharge/rechargePay";


    //创建直播间
    public static String CREATELIVE = BASEURL_LIVE + "api/v1/5ca9b9a73f6e9";
    //变更直播状态
    public static String EDITLIVESTATE = BASEURL_LIVE + "api/v1/5caafe7620142";
    //上下架商品
    public static String LIVE_SPMALL_LIST = BASEURL_LIVE + "api/v1/5efff4f55db13";
    //获取直播房间（用户进入房间）
    public static String INLIVEROOM = BASEURL_LIVE + "api/v1/5cab010d53c97";
    //获取直播房间(新版)
    public static String LIVES_ENTER_ROOM_2 = BASEURL_LIVE + "api/v1/5d383dae3ca30";
    //设置/取消管理员
    public static String SET_ADMIN = BASEURL_LIVE + "api/v1/5cac62b15ecba";
    //获取管理员列表
    public static String LIVES_GET_ADMIN = BASEURL_LIVE + "api/v1/5cac631dcfc89";
    //删除管理员
    public static String DEL_ADMIN = BASEURL_LIVE + "api/v1/5cac62ed2bf96";
    //获取禁言用户列表
    public static String LIVES_GET_USER_LIST = BASEURL_LIVE + "api/v1/5cac626d79027";
    //禁言用户
    public static String SHUT_UP = BASEURL_LIVE + "api/v1/5cac5ffd43a85";
    //获取直播间(旧版)
    public static String LIVES_ENTER_ROOM = BASEURL_LIVE + "api/v1/5cab010d53c97";
    //举报类型
    public static String LIVES_REPORT_CLASSIFY = BASEURL_LIVE + "api/v1/5cc2aca48e264";
    //用户点击进入直播间列表
    public static String USER_ENTER_LIVE_GOODSLSIT = BASEURL_LIVE + "api/v1/5ec4df7701ee6";
    //添加举报
    public static String LIVES_REPORT_ADD = BASEURL_LIVE + "api/v1/5f0e579d48f78";
    //获取礼物列表
    public static String LIVES_GET_GIFT = BASEURL_LIVE + "api/v1/5cac6086e2dad";
    //获取直播结果
    public static String LIVES_GET_OLD_DATA_BY_STREAM = BASEURL_LIVE + "api/v1/5e4b5a4fbf470";
    //直播间商品列表
    public static String LIVE_GOODSLIST = BASEURL_LIVE + "api/v1/5ec4ea0feeca3";
    //删除商品
    public static String DELETE_LIVE_GOODS = BASEURL_LIVE + "api/v1/5ec4eea2abe2d";
    //添加商品
    public static String ADD_LIVE_GOODS = BASEURL_LIVE + "api/v1/5ec4e16729931";
    //创建直播间
    public static String LIVES_CREATE_ROOM = BASEURL_LIVE + "api/v1/5ca9b9a73f6e9";
    //变更直播状态
    public static String LIVES_CHANGE_STATUS = BASEURL_LIVE + "api/v1/5caafe7620142";
    //停止直播间
    public static String LIVES_STOP_ROOM = BASEURL_LIVE + "api/v1/5cab096a0708e";
    //获取直播中状态的直播间统计信息
    public static String LIVES_GET_STOP_MSG = BASEURL_LIVE + "api/v1/5cac612833807";
    //获取直播间及视频列表
    public static String LISTLIVE = BASEURL + "api/v1/index/queryLivesAndVideo";
    //获取视频分类
    public static String VIDEOLIST = BASEURL + "api/v1/videoCategory/queryVideoCategoryList";
    //获取视频列表
    //搜索更多
    public static String QUERYVIDEOLIST = BASEURL + "api/v1/video/queryNewVideoList";
    //banner图
    public static String BANNERLIST = BASEURL + "api/v1/banner/list";//banner
    //直播列表
    public static String LIVELISTDATA = BASEURL_LIVE + "api/v1/5efff4f55db13";
    //查看视频详情
    public static String QVDTL = BASEURL + "api/v1/video/queryVideoDetail";
    //推荐视频商品列表
    public static String VIDEO_ORDER = BASEURL + "api/v1/video/extensionPage";
    //搜索干货列表及商品推荐
    public static String VIDEO_HOMEGOODS = BASEURL + "api/v1/index/queryHomeGoods";

    /**
     * Holds exactly the same text as HOT_VIDEO_WX_PAY in the shelf group. The two are independent
     * fields, so reassigning either one at runtime does not carry over to the other.
     */
    public static String VIDEO_EXTENSIONPAY = BASEURL + "api/v1/video/extensionPay";

    /**
     * 拼团模块
     */
    public static String GROUP_TOP = BASEURL + "api/v1/chaopin/queryPtIndex";
    /**
     * Uses the chaopin resource like GROUP_TOP and the KONG_SUPER constants. Its path is
     * GROUP_TOP's path with a List suffix added, written out in full rather than derived from that
     * field.
     */
    public static String GROUP_BOTTOM_GOODS = BASEURL + "api/v1/chaopin/queryPtIndexList";
    /**
     * Lives under the team resource, apart from the chaopin paths of the two constants above, even
     * though it sits in the same group.
     */
    public static String GROUP_MEMBER_DETAIL = BASEURL + "api/v1/team/teamFound";
    /**
     * Extends ORDER_CREAT's path with a further team segment. It is its own literal, so a change
     * to the order path has to be made in both places.
     */
    public static String GROUP_CREATE_ORDER = BASEURL + "api/v1/order/add/team";
    /**
     * The literal has the sysarea segment twice in a row, and nothing in this class collapses
     * repeated segments, so both copies end up in the resulting URL.
     */
    public static String ADDRESS_LIST = BASEURL + "api/v1/sysarea/sysarea/queryList";

    /**
     * 校验敏感词
     */
    public static String SENSITIVE_LIST = BASEURL_LIVE + "api/v1/5f0e5cdd0c762";
    /**
     * 更多拼团
     */
    public static String GROUP_MORE = BASEURL + "api/v1/goods/queryGoodsTeamById";

    //申请区域代理
    public static String AGENT_APPLY = BASEURL + "api/v1/user/regional/agent";

    //查询用户等级
    public static String USER_GRADE = BASEURL + "api/v1/user/queryUserLevel";
    //申请提现转为余额接口
    public static String APPLY_SWITCH_BALANCE = BASEURL + "api/v1/withdraw/withdrawTransApply";


    //查询用户会员信息状态
    public static String TRADE_STATUS = BASEURL + "api/v1/allinpay/getMemberInfo";
    //个人会员创建会员
    public static String TRADE_REGISTER = BASEURL + "api/v1/allinpay/createMember";
    //个人绑定手机号
    public static String TRADE_BAND_PHONE = BASEURL + "api/v1/allinpay/bindPhone";
    //个人发送短信验证码
    public static String TRADE_SEND_MESSAGE = BASEURL + "api/v1/allinpay/sendVerificationCode";
    //个人实名认证
    public static String TRADE_AUTHENT = BASEURL + "api/v1/allinpay/setRealName";
    //个人用户签约
    public static String TRADE_SIGN_AGREE = BASEURL + "api/v1/allinpay/signContract";
    //申请绑定银行卡
    public static String TRADE_APPLY_BAND_BANK = BASEURL + "api/v1/allinpay/applyBindBankCard";
    //确认绑定银行卡
    public static String TRADE_BAND_BANK = BASEURL + "api/v1/allinpay/bindBankCard";
    //查询绑定银行卡
    public static String TRADE_BANK_LIST = BASEURL + "api/v1/allinpay/queryBankCard";
    //获取银行卡bin信息
    public static String TRADE_BANK_BIN = BASEURL + "api/v1/allinpay/getBankCardBin";
    //申请快捷支付
    public static String TRADE_APPLY_PAY = BASEURL + "api/v1/allinpay/consumeApply";
    //确认快捷支付
    public static String TRADE_CONFIRM_PAY = BASEURL + "api/v1/allinpay/payByBackSMS";
    //个人解绑定银行卡
    public static String TRADE_UNBUNDING_BANK = BASEURL + "api/v1/allinpay/unbindBankCard";
    //个人解绑定手机号
    public static String TRADE_UNBUNDING_PHONE = BASEURL + "api/v1/allinpay/unbindPhone";
    //支付宝支付
    public static String TRADE_ALIPAY = BASEURL + "api/v1/allinpay/payBySMS";


    //设置企业会员信息
    public static String TRADE_QI_AUTHEN = BASEURL + "api/v1/allinpay/setCompanyInfo";
    //企业账户查询
    public static String TRADE_QIYE_INFO = BASEURL + "api/v1/allinpay/getIndustryMemberInfo";
    //企业发送短信验证码
    public static String TRADE_QIYE_SEND_MESSAGE = BASEURL + "api/v1/allinpay/sendVerificationCodeIndustry";
    //企业账户绑定手机号
    public static String TRADE_QIYE_BIND_PHONE = BASEURL + "api/v1/allinpay/bindPhoneIndusty";
    //企业生成签约链接接口
    public static String TRADE_SIGN_QIYE_AGREE = BASEURL + "api/v1/allinpay/signContractIndustry";
    //企业注册会员
    public static String TRADE_QIYE_REGISTER = BASEURL + "api/v1/allinpay/createIndustryMember";

    //提现申请(通联)
    public static String TRADE_WITHDRAW = BASEURL + "api/v1/withdraw/withdrawApplyAllinPay";


    /**
     * Unlike the endpoint constants, this one is not joined to either base. The whole URL, query
     * string included, comes from the tianbang.trade.ip property or from the built-in default.
     * Overriding BASEURL or BASEURL_LIVE has no effect on it, and any override of this property
     * has to supply the complete address.
     */
    public static String TRADE_IP = System.getProperty("tianbang.trade.ip", "http://ip.taobao.com/outGetIpInfo?ip=myip&accessKey=alibaba-inc");


    /**
     * 相对路径补全为完整地址，已是完整地址的原样返回
     */
    public static String createPhotoUrl(String photo) {
        // Returns an empty string rather than letting the input fall through to the join below.
        // Without this branch an empty input would come back as the bare BASEURL, a URL that names
        // the service root instead of an image.
        if (StringUtils.isEmpty(photo)) {
            return "";
        }
        // The prefix test is case-sensitive and matches both http and https, so a value that
        // already begins with either scheme is returned unchanged. A value that starts with the
        // scheme in capitals does not match and is joined to BASEURL like a relative path.
        if (photo.startsWith("http")) {
            return photo;
        }
        // Reads BASEURL at call time, so unlike the constants it reflects any reassignment made
        // after class load. The join adds no separator. With the default base, which ends in a
        // slash, an input of img/1.png yields the base followed directly by img/1.png, while
        // /img/1.png would leave two slashes in a row.
        return BASEURL + photo;
    }
}
