package com.renberia.life.guide;

import com.renberia.life.bean.Response;

abstract class StringResponse extends Response<String> {
}
