CREATE TABLE company (
  cmp_id INT AUTO_INCREMENT PRIMARY KEY,
  cmp_code VARCHAR(64) NOT NULL UNIQUE,
  cmp_name VARCHAR(255) NOT NULL,
  cmp_system BOOLEAN DEFAULT FALSE NOT NULL
);

CREATE TABLE sec_user (
  usr_id INT AUTO_INCREMENT PRIMARY KEY,
  usr_cmp_id INT NOT NULL REFERENCES company(cmp_id),
  usr_login VARCHAR(64) NOT NULL,
  usr_password VARCHAR(255) NOT NULL,
  usr_log_flag INT DEFAULT 0 NOT NULL,
  UNIQUE (usr_cmp_id, usr_login)
);

CREATE TABLE sec_role (
  rol_id INT AUTO_INCREMENT PRIMARY KEY,
  rol_cmp_id INT NOT NULL REFERENCES company(cmp_id),
  rol_name VARCHAR(64) NOT NULL
);

CREATE TABLE sec_user_role (
  usr_id INT NOT NULL REFERENCES sec_user(usr_id),
  rol_id INT NOT NULL REFERENCES sec_role(rol_id),
  PRIMARY KEY (usr_id, rol_id)
);

CREATE TABLE sec_object_action (
  act_id INT AUTO_INCREMENT PRIMARY KEY,
  act_name VARCHAR(128) NOT NULL UNIQUE
);

CREATE TABLE sec_role_action (
  rol_id INT NOT NULL REFERENCES sec_role(rol_id),
  act_id INT NOT NULL REFERENCES sec_object_action(act_id),
  PRIMARY KEY (rol_id, act_id)
);

CREATE TABLE sec_log_useractivity (
  lua_id INT AUTO_INCREMENT PRIMARY KEY,
  lua_usr_id INT NOT NULL,
  lua_cmp_id INT NOT NULL,
  lua_page INT NOT NULL,
  lua_time TIMESTAMP NOT NULL
);

CREATE TABLE perf_profile (
  prf_id INT AUTO_INCREMENT PRIMARY KEY,
  prf_usr_id INT NOT NULL,
  prf_time TIMESTAMP NOT NULL
);

CREATE TABLE perf_profile_entry (
  pen_prf_id INT NOT NULL REFERENCES perf_profile(prf_id),
  pen_seq INT NOT NULL,
  pen_name VARCHAR(255) NOT NULL,
  pen_ms BIGINT NOT NULL
);
