package com.galromex.app.bean;

/**
 * 产品基类
 */
public class ProductBean {
}
