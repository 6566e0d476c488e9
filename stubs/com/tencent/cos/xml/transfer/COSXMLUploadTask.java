/*
 * Stand-in for the Tencent COS SDK (not served by the registries): one upload, run on a worker
 * thread (CosXmlSimpleService.putObject). Progress and the outcome reach the listeners on that
 * thread, as in the SDK; an outcome reached before the result listener is set is given to it
 * when it is set.
 */
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.model.object.PutObjectResult;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One upload that starts as soon as it is made and reports to whichever listeners are set on it;
 * unlike the SDK's task, which can be paused, resumed or cancelled, this stub offers none of those
 * calls.
 */
public class COSXMLUploadTask {

    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "cos-upload");
        thread.setDaemon(true);
        return thread;
    });

    private final PutObjectRequest request;
    private volatile CosXmlProgressListener progressListener;
    private CosXmlResultListener resultListener;
    private boolean finished;
    private COSXMLUploadTaskResult result;
    private CosXmlClientException clientException;
    private CosXmlServiceException serviceException;

    private COSXMLUploadTask(PutObjectRequest request) {
        this.request = request;
    }

    static COSXMLUploadTask start(CosXmlSimpleService service, PutObjectRequest request) {
        COSXMLUploadTask task = new COSXMLUploadTask(request);
        request.setProgressListener((complete, target) -> {
            CosXmlProgressListener listener = task.progressListener;
            if (listener != null) {
                listener.onProgress(complete, target);
            }
        });
        WORKERS.execute(() -> {
            try {
                PutObjectResult put = service.putObject(request);
                COSXMLUploadTaskResult done = new COSXMLUploadTaskResult();
                done.httpCode = put.httpCode;
                done.httpMessage = put.httpMessage;
                done.accessUrl = put.accessUrl;
                done.eTag = put.eTag;
                task.finish(done, null, null);
            } catch (CosXmlClientException e) {
                task.finish(null, e, null);
            } catch (CosXmlServiceException e) {
                task.finish(null, null, e);
            } catch (RuntimeException e) {
                task.finish(null, new CosXmlClientException(-1, String.valueOf(e.getMessage()), e), null);
            }
        });
        return task;
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        boolean deliver;
        synchronized (this) {
            resultListener = listener;
            deliver = finished;
        }
        if (deliver) {
            report(listener);
        }
    }

    private void finish(COSXMLUploadTaskResult done, CosXmlClientException client, CosXmlServiceException service) {
        CosXmlResultListener listener;
        synchronized (this) {
            result = done;
            clientException = client;
            serviceException = service;
            finished = true;
            listener = resultListener;
        }
        if (listener != null) {
            report(listener);
        }
    }

    private void report(CosXmlResultListener listener) {
        if (listener == null) {
            return;
        }
        if (result != null) {
            listener.onSuccess(request, result);
        } else {
            listener.onFail(request, clientException, serviceException);
        }
    }

    public static class COSXMLUploadTaskResult extends CosXmlResult {

        public String eTag;
    }
}
