/*
 * Sends a batch of report requests by merging the given observables into one stream, so all are
 * subscribed together and their results interleave as they arrive. Subscription happens on the io
 * scheduler and results arrive on the Android main thread, where each result and the final
 * completion are logged.
 */
package app.report;

import com.app.corelib.bean.BaseRetrofitBean;
import com.galromex.app.bean.ApplyDetailsBean;

import app.util.common.AppLogger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * @Description :  使用 mergeArray 进行同时上报
 */
public class ReportUploader {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void upload(ArrayList<Observable<BaseRetrofitBean<ApplyDetailsBean>>> list) {
        // Generic arrays cannot be created, so the list goes through a raw Observable array cast
        // to ObservableSource[], which is why the unchecked and rawtypes warnings are suppressed.
        // An empty list completes at once and logs only the completion message. The first error
        // from any source ends the merged stream.
        Observable.mergeArray((ObservableSource[]) list.toArray(new Observable[list.size()]))
                // 这边指定上游 和下游的 调度线程
                // 这个指定上游发射的线程
                .subscribeOn(Schedulers.io())
                // 这个指定下游接收的线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object applyDetailsBeanBaseRetrofitBean) {
                        // Called once for each response from any source, and the same message is
                        // logged every time.
                        AppLogger.logMessage("已报名:");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Reached only after every source has completed without error.
                        AppLogger.logMessage("缓存报名Id，上报结束!!!");
                    }
                });
    }
}
