package com.landerio.megalotto.data.model
