package com.renberia.life.guide;

import com.renberia.life.bean.Response;

class StringResponse extends Response<String> {
}
