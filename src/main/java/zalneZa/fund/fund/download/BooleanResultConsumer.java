/*
 * Takes a Boolean result emitted by an RxJava stream and writes a log entry through the handler's
 * logger only when that result is false; a true result does nothing.
 */
package zalneZa.fund.fund.download;

import io.reactivex.functions.Consumer;

import fund.browser.wealth.download.DownloadHandler;

import io.strings.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanResultConsumer implements Consumer {
    public final DownloadHandler handler;

    public BooleanResultConsumer(DownloadHandler handler2) {
        this.handler = handler2;
    }

    @Override
    public final void accept(Object obj) {
        Boolean result = (Boolean) obj;
        Intrinsics.checkNotNullParameter(handler, StringDecoder.decode(-194740654631159L));
        Intrinsics.checkNotNull(result);
        // The null check just above throws for a null result, so only a real false reaches the log
        // call.
        if (!result) {
            handler.logger.log(StringDecoder.decode(-194710589860087L), StringDecoder.decode(-194779309336823L));
        }
    }
}
