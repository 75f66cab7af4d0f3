/*
 * Payment result listener: success, cancellation, error with message, or still processing.
 */
package com.garnevia.seller_zhenyuan.utils;

public interface IPayCallback {
        void onSuccess();
        void onCancel();
        void onError(String error);
        void onDealing();
    }
