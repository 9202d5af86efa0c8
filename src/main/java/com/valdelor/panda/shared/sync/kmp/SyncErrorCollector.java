/*
 * Flow collector that turns log entries into one-line summaries of drive upload failures and
 * writes them to AppLogger. Entries older than minTime are dropped. The rest are logged only when
 * they name one of two drive client classes and also contain "failed" or "exception". Signature
 * mismatches get a fixed explanatory message ending with the request id. Other matches are logged
 * as the message itself with whitespace collapsed and length capped.
 */
package com.valdelor.panda.shared.sync.kmp;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowCollector;
import logging.AppLogger;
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
        // Entries stamped exactly at minTime still pass; only strictly older ones are skipped.
        if (logEntry.getTimestamp() < this.minTime) {
            return Unit.INSTANCE;
        }
        String message = logEntry.getMessage();
        this.reporter.getClass();
        // Each contains check ignores case, so "FAILED" or "adriveclient" also match.
        boolean isDriveLog = StringsKt.contains(message, "ADriveClient", true) || StringsKt.contains(message, "AliyunDriveBackend", true);
        boolean isFailure = StringsKt.contains(message, "failed", true) || StringsKt.contains(message, "exception", true);
        String summary = null;
        if (isDriveLog && isFailure) {
            if (StringsKt.contains(message, "SignatureDoesNotMatch", true)) {
                // The request id is looked up first as a RequestId XML tag. If that is blank, it
                // falls back to the text after "requestId=" up to the next space, or to the rest
                // of the message if no space follows. For example, "... requestId=abc123
                // status=403" yields "abc123". If the result is still blank, it becomes an empty
                // string.
                String xmlTag = KmpSyncCoordinator.extractXmlTag(message, "RequestId");
                if (StringsKt.isBlank(xmlTag)) {
                    String afterRequestId = StringsKt.substringAfter(message, "requestId=", "");
                    xmlTag = StringsKt.substringBefore(afterRequestId, ' ', afterRequestId);
                    if (StringsKt.isBlank(xmlTag)) {
                        xmlTag = "";
                    }
                }
                summary = "阿里云盘 OSS 上传签名校验失败：服务端认为 PUT 请求和预签名 URL 不匹配；Android 端已改用 just_sync_kmp 内置上传客户端，避免平台网络引擎改写签名敏感请求头。requestId=" + xmlTag;
            } else {
                String text = StringsKt.trim(message).toString();
                // Trimming and then replacing each whitespace run with one space keeps multi-line
                // messages on a single log line.
                String replaceAll = new Regex("\\s+").replace(text, " ");
                // For example, a 300-character collapsed message becomes its first 220 characters
                // plus "...", 223 in all.
                if (replaceAll.length() > 220) {
                    replaceAll = StringsKt.take(replaceAll, 220).concat("...");
                }
                summary = replaceAll;
            }
        }
        // Non-drive or non-failure entries leave summary null and are skipped without logging.
        if (summary == null) {
            return Unit.INSTANCE;
        }
        String line = "".concat(summary);
        AppLogger.log(line);
        return Unit.INSTANCE;
    }
}
