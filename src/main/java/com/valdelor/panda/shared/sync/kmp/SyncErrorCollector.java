package com.valdelor.panda.shared.sync.kmp;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.text.Regex;
import kotlin.text.b0_2;
import kotlin.text.d0;
import kotlinx.coroutines.flow.FlowCollector;
import logger.AppLogger;
import app.logging.LogEntry;

public final class SyncErrorCollector implements FlowCollector {
    public final long minTime;
    public final KmpSyncCoordinator reporter;

    public SyncErrorCollector(long minTime, KmpSyncCoordinator kmpSyncCoordinator) {
        this.minTime = minTime;
        this.reporter = kmpSyncCoordinator;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        LogEntry logEntry = (LogEntry) obj;
        if (logEntry.timestamp < this.minTime) {
            return Unit.INSTANCE;
        }
        String message = logEntry.message;
        this.reporter.getClass();
        boolean isDriveLog = b0_2.B(message, "ADriveClient", true) || b0_2.B(message, "AliyunDriveBackend", true);
        boolean isFailure = b0_2.B(message, "failed", true) || b0_2.B(message, "exception", true);
        String summary = null;
        if (isDriveLog && isFailure) {
            if (b0_2.B(message, "SignatureDoesNotMatch", true)) {
                String xmlTag = KmpSyncCoordinator.extractXmlTag(message, "RequestId");
                if (b0_2.L(xmlTag)) {
                    String afterRequestId = b0_2.d0(message, "requestId=", "");
                    xmlTag = b0_2.f0(' ', afterRequestId, afterRequestId);
                    if (b0_2.L(xmlTag)) {
                        xmlTag = "";
                    }
                }
                summary = "阿里云盘 OSS 上传签名校验失败：服务端认为 PUT 请求和预签名 URL 不匹配；Android 端已改用 just_sync_kmp 内置上传客户端，避免平台网络引擎改写签名敏感请求头。requestId=" + xmlTag;
            } else {
                String text = b0_2.j0(message).toString();
                String replaceAll = new Regex("").replace(text, " ");
                if (replaceAll.length() > 220) {
                    replaceAll = d0.t0(220, replaceAll).concat("...");
                }
                summary = replaceAll;
            }
        }
        if (summary == null) {
            return Unit.INSTANCE;
        }
        AppLogger logger = AppLogger.INSTANCE;
        String line = "".concat(summary);
        logger.getClass();
        AppLogger.log(line);
        return Unit.INSTANCE;
    }
}
