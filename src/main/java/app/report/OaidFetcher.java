/*
 * Fetches the device OAID through MdidSdkHelper and hands it to a callback. startIdentify
 * initialises the SDK with this object as its listener, and the SDK later calls OnSupport.
 * OnSupport passes the id on only when the supplier is non-null and the device reports support, so
 * the callback may never fire.
 */
package app.report;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

/**
 * @Description :   通过 MSA SDK 获取 OAID
 */
public class OaidFetcher implements IIdentifierListener {
    private OaidCallback callback;


    public OaidFetcher(OaidCallback callback) {
        this.callback = callback;
    }

    private int initSdk(Context ctx) {
        // InitSdk's status code is returned here, but startIdentify discards it.
        return MdidSdkHelper.InitSdk(ctx, true, this);
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier idSupplier) {
        if (idSupplier == null) {
            return;
        }
        String oaid = idSupplier.getOAID();
        // On an unsupported device the id is read but not passed on, and no error reaches the
        // callback.
        if (isSupport) {
            if (callback != null) {
                  callback.onOaid(oaid);
            }
        }
    }

    public void startIdentify(Context context){
        initSdk(context);
    }

    private int getFallbackId(Context context){
        return 0;
    }




    /**
     * Receives the OAID only when the SDK reports support. Nothing calls it when support is
     * missing.
     */
    public interface OaidCallback {
        /**
         * OAID 回调
         *
         * @param id 获取到的id
         */
        void onOaid(@NonNull String id);
    }

}
