// Stand-in for the base library's BaseModel: a marker for the screens' models.
package com.jaydenxiao.common.base;

public interface BaseModel {
}
