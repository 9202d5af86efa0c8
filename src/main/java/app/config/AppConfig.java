/*
 * Singleton configuration whose base URL is chosen once, during class initialization, according to
 * whether the app is a debug build.
 */
package app.config;

import com.blankj.utilcode.util.AppUtils;

/**
 * 应用配置工具类
 * 用于获取应用在不同构建类型下的配置信息
 */
public final class AppConfig {

    public static final AppConfig INSTANCE = new AppConfig();

    private AppConfig() {
    }

    /**
     * 基础URL
     * 调试版本与正式版本使用不同的地址
     */
    final public static String baseUrl = !AppUtils.isAppDebug() ?
            "https://service.example" : "http://203.0.113.10:8081";
}
