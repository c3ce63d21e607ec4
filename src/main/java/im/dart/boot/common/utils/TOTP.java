package im.dart.boot.common.utils;

import im.dart.boot.common.constant.Charsets;

import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.Objects;

/**
 * 基于时间的一次性密码
 *
 */
public class TOTP {

    /**
     * 创建key,20位
     *
     * @return String
     */
    public static String generateKey() {
        byte[] key = new byte[20];
        new SecureRandom().nextBytes(key);
        // Twenty random bytes are 160 bits, which Base32 encodes to exactly 32 characters with no
        // padding.
        return new String(CodingTool.b32Encode(key), Charsets.UTF_8);
    }

    /**
     * 创建otpauth链接
     *
     * @return String
     */
    public static String generateUrl() {
        return generateUrl(null, null);
    }

    /**
     * 创建otpauth链接
     *
     * @param account 账号
     * @param mark    标识
     * @return String
     */
    public static String generateUrl(String account, String mark) {
        if (Checker.isEmpty(account)) {
            account = "dart";
        }
        if (Checker.isEmpty(mark)) {
            mark = "dart-user";
        }
        return String.format(
                "otpauth://totp/%s?secret=%s&issuer=%s&algorithm=SHA1&digits=6&period=30",
                URLEncoder.encode(account, Charsets.UTF_8).replace("+", "%20"), generateKey(), URLEncoder.encode(mark, Charsets.UTF_8).replace("+", "%20"));
    }

    /**
     * 生成TOTP
     *
     * @param key 密钥
     * @return String
     */
    public static String generate(String key) {
        return generate(key, 30, 6);
    }

    /**
     * 生成TOTP
     *
     * @param key  密钥
     * @param step 间隔时间，默认30秒
     * @return String
     */
    public static String generate(String key, int step) {
        return generate(key, step, 6);
    }

    /**
     * 生成TOTP
     *
     * @param secret 密钥
     * @param period 间隔时间，默认30秒
     * @param digits 生成TOTP的位数，默认6位数字
     * @return String
     */
    public static String generate(String secret, int period, int digits) {
        Checker.asserts(Checker.isNotEmpty(secret));
        //解码密钥
        byte[] key = CodingTool.b32Decode(secret.toUpperCase().getBytes(Charsets.UTF_8));
        //将时间转为字节数组
        byte[] hashMessage = ByteUtil.long2bytes(DateUtil.currentTimeSecond() / period);
        //创建HMAC-SHA-1
        byte[] hs = Digest.HMAC_SHA1(hashMessage, key);
        //取哈希的低4位数字并使字节数组的最后一位达到截取效果
        int offset = hs[hs.length - 1] & 0xf;
        //以特殊方式从偏移量中取四个字节
        int binary = ((hs[offset] & 0x7f) << 24) | ((hs[offset + 1] & 0xff) << 16) | ((hs[offset + 2] & 0xff) << 8) | (hs[offset + 3] & 0xff);
        //获取后digits位数字
        int otp = binary % (int) Math.pow(10, digits);
        //转换成字符串
        String result = Integer.toString(otp);
        //如果位数不够，前面补0
        while (result.length() < digits) {
            result = "0" + result;
        }
        return result;
    }

    /**
     * 校验TOTP
     *
     * @param code token
     * @param key  密钥
     * @return boolean
     */
    public static boolean equals(String code, String key) {
        // Empty input returns false here, before the assert in generate can reject it.
        if (Checker.hasEmpty(code, key)) {
            return false;
        }
        // Only the current period is compared, so a code entered just after a boundary no longer
        // matches.
        return Objects.equals(code, generate(key));
    }
}
