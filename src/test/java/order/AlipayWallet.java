package order;

import static org.robolectric.util.reflector.Reflector.reflector;

import com.alipay.sdk.app.PayTask;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The test's Alipay wallet (a shadow of the Alipay stand-in's PayTask): while {@link #pays} is set
 * the pupil pays the order there, Alipay tells the shop's server and the app gets Alipay's paid
 * answer (9000); otherwise the stand-in answers (unpaid).
 */
@Implements(value = PayTask.class, isInAndroidSdk = false)
public class AlipayWallet {

    static volatile boolean pays;

    @RealObject
    private PayTask real;

    @Implementation
    protected String pay(String orderInfo, boolean isShowPayLoading) {
        if (!pays) {
            return reflector(Real.class, real).pay(orderInfo, isShowPayLoading);
        }
        String content = "";
        for (String pair : orderInfo.split("&")) {
            if (pair.startsWith("biz_content=")) {
                content = URLDecoder.decode(pair.substring("biz_content=".length()), StandardCharsets.UTF_8);
            }
        }
        Matcher tradeNo = Pattern.compile("\"out_trade_no\":\"([^\"]+)\"").matcher(content);
        Matcher amount = Pattern.compile("\"total_amount\":\"([^\"]+)\"").matcher(content);
        if (!tradeNo.find() || !amount.find()) {
            return "resultStatus={4000};memo={订单信息错误};result={}";
        }
        OrderHost.paid(tradeNo.group(1));
        return "resultStatus={9000};memo={};result={{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"msg\":\"Success\","
                + "\"out_trade_no\":\"" + tradeNo.group(1) + "\",\"total_amount\":\"" + amount.group(1) + "\"},\"sign\":\"test\"}}";
    }

    @ForType(PayTask.class)
    interface Real {
        @Direct
        String pay(String orderInfo, boolean isShowPayLoading);
    }
}
