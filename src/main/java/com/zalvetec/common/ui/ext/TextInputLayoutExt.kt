package com.zalvetec.common.ui.ext
