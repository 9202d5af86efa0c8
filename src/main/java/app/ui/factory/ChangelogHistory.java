/*
 * Builds, once, a fixed in-memory release history as a list of UpdateLog entries and exposes it
 * through one static field. The static block constructs each entry with a version label and a date
 * string, then files each note under one of three categories by calling addFeature, addOptimize or
 * addBug on that entry. Only after every entry is filled does it wrap them, newest release first,
 * into the list assigned to updateLogs, so a reader never sees a partly built list. Nothing else
 * in the class reads or changes the entries.
 */
package app.ui.factory;

import com.valdelor.panda.shared.domain.updatelog.UpdateLog;

import kotlin.Unit;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Declared abstract and given no instance members, so it cannot be instantiated and acts only as a
 * holder. The JVM runs the static block once, on first use of the class, under its
 * class-initialization lock, so concurrent first readers all see the same finished list. If any
 * constructor or add call here threw, class initialization would fail and every later access to
 * the class would fail too.
 */
public abstract class ChangelogHistory {
    /**
     * Ordered from the newest release to the oldest: version labels fall, and date strings fall or
     * stay equal, from index 0 to the end. So index 0 is the latest release, and a caller wanting
     * oldest-first must reverse it. Final and assigned only at the end of the static block. The
     * UpdateLog objects inside are the same instances built there, so any later add call on one
     * would change what every reader sees.
     */
    public static final List<UpdateLog> updateLogs;

    static {
        // Every entry is built the same way. It takes a version label and a date string in
        // year-month-day form, kept as plain text and not parsed here. Every call then passes the
        // same trailing arguments, null, null, null, 28 and null. A new release belongs above this
        // one, with its own variable, and must also go first in the array at the end, since
        // position there alone decides list order.
        UpdateLog updateLog = new UpdateLog("Version 1.23.0", "2026-06-22", null, null, null, 28, null);
        updateLog.addFeature("修改书籍取色为莫兰迪取色");
        updateLog.addFeature("年中阅读报告");
        updateLog.addBug("已知错误");
        Unit unit = Unit.INSTANCE;
        // Variables are numbered in the order built, newest to oldest. So updateLog, which has no
        // number, lands at index 0, and updateLogN lands at index N-1; for example, updateLog2 is
        // at index 1 and updateLog47 at index 46.
        UpdateLog updateLog2 = new UpdateLog("Version 1.22.0", "2026-06-01", null, null, null, 28, null);
        updateLog2.addFeature("熊猫阅读人格");
        updateLog2.addFeature("熊猫图鉴");
        updateLog2.addFeature("分享阅读记录");
        updateLog2.addOptimize("书架全部列表");
        updateLog2.addBug("已知错误");
        UpdateLog updateLog3 = new UpdateLog("Version 1.21.0", "2026-05-20", null, null, null, 28, null);
        updateLog3.addFeature("书简支持添加图片");
        updateLog3.addFeature("支持微信读书 Skill 导入");
        updateLog3.addFeature("一起读书活动");
        updateLog3.addOptimize("登录注册页面");
        updateLog3.addBug("已知错误");
        // The labels drop from the 1.x series to 0.14.0 here. The order still holds because it
        // comes from array position, not from comparing labels. A plain text sort would misplace
        // entries: comparing "Version 0.9.0" with "Version 0.14.0" character by character stops at
        // '9' against '1' and ranks 0.9.0 as newer.
        UpdateLog updateLog4 = new UpdateLog("Version 0.14.0", "2026-05-09", null, null, null, 28, null);
        updateLog4.addFeature("新增统一搜索页面");
        updateLog4.addFeature("新增 WebDAV 同步方式");
        updateLog4.addOptimize("重构多个页面");
        updateLog4.addBug("已知错误");
        UpdateLog updateLog5 = new UpdateLog("Version 0.13.0", "2026-01-16", null, null, null, 28, null);
        updateLog5.addFeature("阅读记录、书评随机小组件");
        updateLog5.addFeature("清单年报");
        updateLog5.addBug("已知错误");
        UpdateLog updateLog6 = new UpdateLog("Version 0.12.0", "2025-12-07", null, null, null, 28, null);
        updateLog6.addFeature("新增回顾");
        updateLog6.addOptimize("去掉了书简Tab");
        updateLog6.addBug("已知错误");
        UpdateLog updateLog7 = new UpdateLog("Version 0.11.0", "2025-11-27", null, null, null, 28, null);
        updateLog7.addFeature("新增年报");
        updateLog7.addFeature("自动检测剪切板搜索");
        updateLog7.addFeature("批量移动书简到指定章节");
        updateLog7.addBug("已知错误");
        // Two bug notes and no optimization: categories are filled independently, and any of them
        // may stay empty for an entry.
        UpdateLog updateLog8 = new UpdateLog("Version 0.10.0", "2025-09-22", null, null, null, 28, null);
        updateLog8.addFeature("统计基本信息详情与分享（入口：点击统计页面-已读书籍等）");
        updateLog8.addFeature("24消失阅读偏好");
        updateLog8.addBug("阅读记录热力图时间范围只有一年的问题");
        updateLog8.addBug("分享标签书籍排序异常的错误");
        UpdateLog updateLog9 = new UpdateLog("Version 0.9.0", "2025-08-29", null, null, null, 28, null);
        updateLog9.addFeature("OCR识别");
        updateLog9.addFeature("批量复制书简");
        updateLog9.addOptimize("优化 Pie 图交互");
        updateLog9.addBug("阿里云盘同步失效的错误");
        updateLog9.addBug("其他已知错误");
        // Gets a single bug note and no feature or optimization, so an entry can consist of one
        // category alone.
        UpdateLog updateLog10 = new UpdateLog("Version 0.8.1", "2025-05-05", null, null, null, 28, null);
        updateLog10.addBug("已知错误");
        UpdateLog updateLog11 = new UpdateLog("Version 0.8.0", "2025-04-17", null, null, null, 28, null);
        updateLog11.addFeature("书籍列表支持自定义");
        updateLog11.addFeature("书架Tab支持自定义");
        updateLog11.addFeature("书架展示阅读状态");
        updateLog11.addFeature("下次一定阅读状态（支持编写原因）");
        updateLog11.addOptimize("自定义主题细节");
        updateLog11.addBug("某些机型剪切板导入崩溃的错误");
        UpdateLog updateLog12 = new UpdateLog("Version 0.7.0", "2025-03-30", null, null, null, 28, null);
        updateLog12.addFeature("主题库");
        updateLog12.addFeature("计时小浮窗支持暂停");
        updateLog12.addFeature("一键添加范围章节");
        updateLog12.addOptimize("删除书籍添加确认提示");
        // Holds a single feature note and nothing else.
        UpdateLog updateLog13 = new UpdateLog("Version 0.6.5", "2025-01-05", null, null, null, 28, null);
        updateLog13.addFeature("自定义首页的Tab");
        UpdateLog updateLog14 = new UpdateLog("Version 0.6.4", "2024-12-14", null, null, null, 28, null);
        updateLog14.addFeature("无时间进度记录方式");
        updateLog14.addOptimize("启动页");
        updateLog14.addBug("微信读书剪切板缺少作者无法导入的错误");
        updateLog14.addBug("阿里云盘同步Token过期没有提示的错误");
        updateLog14.addBug("章节添加前缀没有保存的错误");
        updateLog14.addBug("同步缓存没有及时清空的错误");
        UpdateLog updateLog15 = new UpdateLog("Version 0.6.3", "2024-11-06", null, null, null, 28, null);
        updateLog15.addBug("多选书籍可能没有选中的错误");
        UpdateLog updateLog16 = new UpdateLog("Version 0.6.2", "2024-10-21", null, null, null, 28, null);
        updateLog16.addFeature("阅读图片日历");
        updateLog16.addFeature("阅读事件日历");
        updateLog16.addFeature("自定义章节");
        updateLog16.addFeature("书简添加页数属性");
        updateLog16.addOptimize("剪切板导入");
        updateLog16.addBug("修复已知错误");
        // The largest entry, with three features, six optimizations and six bugs, fifteen notes in
        // all. No add method here limits how many notes a category takes.
        UpdateLog updateLog17 = new UpdateLog("Version 0.5.9", "2024-08-31", null, null, null, 28, null);
        updateLog17.addFeature("阅读概览(在书籍详情页-记录Tab下）");
        updateLog17.addFeature("自定义签名");
        updateLog17.addFeature("书籍读完时，弹窗确认是否添加已读状态");
        updateLog17.addOptimize("剪切板导入去重");
        updateLog17.addOptimize("适配微信读书新的剪切板书简");
        updateLog17.addOptimize("剪切板导入章节适配机制");
        updateLog17.addOptimize("书籍详情页交互");
        updateLog17.addOptimize("书简分享页面");
        updateLog17.addOptimize("章节进度记录方式显示");
        updateLog17.addBug("无法添加多本自定义书籍的错误");
        updateLog17.addBug("添加状态修改书籍无效的错误");
        updateLog17.addBug("多设备同步失败的错误");
        updateLog17.addBug("准确时间和模糊时间切换失败的错误");
        updateLog17.addBug("删除的书籍无法再次导入记录的错误");
        updateLog17.addBug("导入冲突的错误");
        UpdateLog updateLog18 = new UpdateLog("Version 0.5.8", "2024-07-22", null, null, null, 28, null);
        updateLog18.addFeature("书单推荐可以从书评中选择了");
        updateLog18.addFeature("添加书籍时，支持更新章节");
        updateLog18.addFeature("阅读时可以添加阅读感受的草稿");
        updateLog18.addFeature("阅读记录书写阅读感受时，可以插入章节信息");
        updateLog18.addFeature("分享阅读记录时，增加不剧透开关");
        UpdateLog updateLog19 = new UpdateLog("Version 0.5.7", "2024-07-16", null, null, null, 28, null);
        updateLog19.addFeature("报告的分享样式增加中增加小图标");
        updateLog19.addFeature("首次创建阅读记录时自动添加一个正在阅读的状态");
        updateLog19.addBug("标准版本无法创建标签的错误");
        updateLog19.addBug("日历快捷返回当月按钮消失的错误");
        UpdateLog updateLog20 = new UpdateLog("Version 0.5.6", "2024-07-12", null, null, null, 28, null);
        updateLog20.addFeature("新的书简分享样式");
        updateLog20.addOptimize("把百分号放在数字后面");
        updateLog20.addBug("长按书籍无法关联书单的错误");
        updateLog20.addBug("自动计时开关异常的错误");
        updateLog20.addBug("Android13+ 无法添加通知栏权限的错误");
        updateLog20.addBug("非会员无法添加书单的错误");
        updateLog20.addBug("随机回忆过滤不符合预期的问题");
        updateLog20.addBug("添加书籍时点击信息源崩溃的错误");
        updateLog20.addBug("微信导入没有导入带想法的书简的错误");
        updateLog20.addBug("尝试解决长时间后台计时点击停止按钮以后崩溃的错误");
        updateLog20.addBug("掌阅剪切板解析失败的错误");
        UpdateLog updateLog21 = new UpdateLog("Version 0.5.5", "2024-07-01", null, null, null, 28, null);
        updateLog21.addFeature("增加用户与会员");
        updateLog21.addBug("新旧版本数据不兼容的问题");
        updateLog21.addBug("其他已知错误");
        UpdateLog updateLog22 = new UpdateLog("Version 0.5.1", "2024-06-13", null, null, null, 28, null);
        updateLog22.addFeature("阿里云盘同步支持二维码授权");
        updateLog22.addBug("解决日历视图无数据的错误");
        updateLog22.addBug("解决阅读记录跳转错误的错误");
        updateLog22.addBug("解决添加书籍时无法关联标签的错误");
        updateLog22.addBug("解决添加书籍设置进度记录方式为章节异常的错误");
        UpdateLog updateLog23 = new UpdateLog("Version 0.5.0", "2024-06-07", null, null, null, 28, null);
        updateLog23.addFeature("展开随机回顾增加可配置选项，复制、粘贴快捷入口，长按书简唤起评论");
        updateLog23.addFeature("优化阅读计时，增加可配置选项（设置-阅读计时）");
        updateLog23.addFeature("阅读计时页面点击空白处可以隐藏多余内容");
        updateLog23.addFeature("导出为Markdown可以包含空书简书籍");
        updateLog23.addFeature("分享标签书籍、书单有更多布局排列选择");
        updateLog23.addOptimize("正在阅读的书籍交互");
        updateLog23.addOptimize("同步逻辑，增加同步日志");
        updateLog23.addBug("其他已知错误");
        UpdateLog updateLog24 = new UpdateLog("Version 0.4.5", "2024-04-30", null, null, null, 28, null);
        updateLog24.addFeature("抖音式上下滑动书简回顾");
        updateLog24.addBug("标签书籍、书简统计其他不是最少的数量和的错误");
        UpdateLog updateLog25 = new UpdateLog("Version 0.4.3", "2024-04-28", null, null, null, 28, null);
        updateLog25.addFeature("书籍信息页面支持获取微信读书信息源获取价格和数字");
        updateLog25.addBug("周统计周日统计内容丢失的错误");
        updateLog25.addBug("起点书籍链接失效的错误");
        // Shares its date string with the entry above it. With equal dates, only array position
        // keeps 0.4.3 ahead of 0.4.2, so a sort by date alone could swap them unless that sort is
        // stable.
        UpdateLog updateLog26 = new UpdateLog("Version 0.4.2", "2024-04-28", null, null, null, 28, null);
        updateLog26.addBug("日报统计时间不对的错误");
        UpdateLog updateLog27 = new UpdateLog("Version 0.4.1", "2024-04-26", null, null, null, 28, null);
        // Uses only addOptimize, the mirror of the bug-only entries, which shows that no single
        // category is required.
        updateLog27.addOptimize("打开APP报告主动提醒");
        updateLog27.addOptimize("UI图标优化，更换APP图表");
        UpdateLog updateLog28 = new UpdateLog("Version 0.4.0", "2024-04-22", null, null, null, 28, null);
        updateLog28.addFeature("报！！！支持隐藏书籍");
        updateLog28.addFeature("统计基本信息");
        updateLog28.addBug("月报某些阅读最长日期没有显示的错误");
        UpdateLog updateLog29 = new UpdateLog("Version 0.3.9", "2024-04-12", null, null, null, 28, null);
        updateLog29.addFeature("报！！！周报、月报、年报和总报（初版）");
        updateLog29.addFeature("书籍详情页面支持补录功能（点击右上角小\uD83C\uDF54查看）");
        updateLog29.addFeature("书籍详情出版时间与价格的输入");
        updateLog29.addOptimize("统计阅读时长和书简数量的展示与交互");
        updateLog29.addBug("编辑阅读记录页面修改书籍无效的错误");
        UpdateLog updateLog30 = new UpdateLog("Version 0.3.8", "2024-04-08", null, null, null, 28, null);
        updateLog30.addFeature("更详细的 Markdown 导出");
        UpdateLog updateLog31 = new UpdateLog("Version 0.3.7", "2024-03-23", null, null, null, 28, null);
        updateLog31.addFeature("阿里云盘同步");
        updateLog31.addFeature("本机同步");
        updateLog31.addOptimize("阅读APP的添加方式");
        updateLog31.addOptimize("书简小组件支持滚动");
        updateLog31.addBug("编辑书简切换章节无效的错误");
        UpdateLog updateLog32 = new UpdateLog("Version 0.3.6", "2024-03-13", null, null, null, 28, null);
        updateLog32.addFeature("分享阅读记录显示总进度");
        updateLog32.addOptimize("阅读时动画（终版）");
        // Same date string as the entry above and a single optimization note. The tie again rests
        // on array position.
        UpdateLog updateLog33 = new UpdateLog("Version 0.3.5", "2024-03-13", null, null, null, 28, null);
        updateLog33.addOptimize("阅读时动画（第二版）");
        UpdateLog updateLog34 = new UpdateLog("Version 0.3.4", "2024-03-10", null, null, null, 28, null);
        updateLog34.addFeature("阅读时动画初版");
        updateLog34.addBug("添加书籍时，选择页数记录进度，点击当前进度崩溃的错误");
        UpdateLog updateLog35 = new UpdateLog("Version 0.3.3", "2024-03-06", null, null, null, 28, null);
        updateLog35.addBug("阅读APP添加时点击粘贴模板无效的错误");
        UpdateLog updateLog36 = new UpdateLog("Version 0.3.2", "2024-03-05", null, null, null, 28, null);
        updateLog36.addFeature("阅读记录增加阅读差值和大约速度");
        updateLog36.addOptimize("阅读计时结束后填写页数和百分比的交互");
        UpdateLog updateLog37 = new UpdateLog("Version 0.3.1", "2024-02-18", null, null, null, 28, null);
        updateLog37.addBug("微信读书二维码导入失效的错误");
        // Ties on date with 0.3.1 above it, so 0.3.1 stays first only through the array order
        // below.
        UpdateLog updateLog38 = new UpdateLog("Version 0.3.0", "2024-02-18", null, null, null, 28, null);
        updateLog38.addFeature("书籍分享添加可自定义显示内容");
        updateLog38.addFeature("书简分享添加可自定义显示内容");
        updateLog38.addBug("书简小组件文字颜色选择时初始化显示错误");
        UpdateLog updateLog39 = new UpdateLog("Version 0.2.9", "2024-02-10", null, null, null, 28, null);
        updateLog39.addBug("解决本地封面在某些页面没有显示的错误");
        UpdateLog updateLog40 = new UpdateLog("Version 0.2.8", "2024-02-08", null, null, null, 28, null);
        updateLog40.addFeature("本地图片封面");
        updateLog40.addOptimize("书简与想法的内容可以保留文首空格");
        UpdateLog updateLog41 = new UpdateLog("Version 0.2.7", "2024-02-07", null, null, null, 28, null);
        updateLog41.addFeature("简单的书简、想法编辑器强化，支持添加日期、时间、· 和自定义分割线(在设置中可以自定义)");
        updateLog41.addOptimize("优化书籍的取色规则(需要进入一次书籍详情页面才会触发更改，必要的话)");
        updateLog41.addBug("解决解析晋江书籍时缺少最新一章的目录的错误");
        updateLog41.addBug("解决某些时候无法正确更新章节的错误");
        UpdateLog updateLog42 = new UpdateLog("Version 0.2.6", "2024-02-04", null, null, null, 28, null);
        updateLog42.addBug("尝试解决某些手机上添加链接书籍以后崩溃的错误");
        UpdateLog updateLog43 = new UpdateLog("Version 0.2.5", "2024-01-26", null, null, null, 28, null);
        updateLog43.addFeature("在字体页面，书简与想法的字体大小支持调整");
        UpdateLog updateLog44 = new UpdateLog("Version 0.2.4", "2024-01-24", null, null, null, 28, null);
        updateLog44.addBug("书籍简介字数太多无法滚动的错误");
        updateLog44.addBug("微信读书剪切板导入解析不准确的错误");
        UpdateLog updateLog45 = new UpdateLog("Version 0.2.3", "2024-01-20", null, null, null, 28, null);
        updateLog45.addFeature("自定义字体");
        updateLog45.addBug("尝试修复无法从链接书籍的错误");
        updateLog45.addBug("书简数量统计时少一条的错误");
        updateLog45.addBug("尝试解决某些设备上无法分享的错误");
        updateLog45.addBug("修改书籍简介无效的错误");
        UpdateLog updateLog46 = new UpdateLog("Version 0.2.2", "2024-01-17", null, null, null, 28, null);
        updateLog46.addFeature("计时小浮窗");
        // The oldest release in the history, so it becomes the last element, index 46 of the 47.
        UpdateLog updateLog47 = new UpdateLog("Version 0.2.1", "2024-01-13", null, null, null, 28, null);
        updateLog47.addOptimize("书简回顾添加滑完的提示");
        updateLog47.addOptimize("百分比和页数的选择操作");
        updateLog47.addOptimize("阅读记录的分享格式");
        updateLog47.addOptimize("横屏计时页面的适配");
        updateLog47.addBug("二次编辑书简详情页面没有及时更新的错误");
        updateLog47.addBug("已删除书籍在正在阅读列表中的错误表现");
        updateLog47.addBug("保存阅读记录时，选择页数进度，尝试记录崩溃的错误");
        updateLog47.addBug("添加书籍的时候创建标签，在首页标签会重复展示的错误");
        // Array order becomes list order, so the variables must stay listed newest first. A
        // variable left out of this array would be built and then dropped, never reaching
        // updateLogs. Kotlin's listOf builds the list, and its Kotlin List type offers no add or
        // remove, so Java callers should treat it as fixed.
        updateLogs = CollectionsKt.listOf(new UpdateLog[]{updateLog, updateLog2, updateLog3, updateLog4, updateLog5, updateLog6,
                updateLog7, updateLog8, updateLog9, updateLog10, updateLog11, updateLog12, updateLog13, updateLog14,
                updateLog15, updateLog16, updateLog17, updateLog18, updateLog19, updateLog20, updateLog21, updateLog22,
                updateLog23, updateLog24, updateLog25, updateLog26, updateLog27, updateLog28, updateLog29, updateLog30,
                updateLog31, updateLog32, updateLog33, updateLog34, updateLog35, updateLog36, updateLog37, updateLog38,
                updateLog39, updateLog40, updateLog41, updateLog42, updateLog43, updateLog44, updateLog45, updateLog46,
                updateLog47});
    }
}
